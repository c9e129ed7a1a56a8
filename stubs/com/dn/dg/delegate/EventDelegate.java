// Stand-in for the safety SDK's com.dn.dg.delegate.EventDelegate (see com.dn.dg.SafeSDK).
package com.dn.dg.delegate;

import java.util.Map;

public interface EventDelegate {
    void event(String name, Map<String, String> params);
}
