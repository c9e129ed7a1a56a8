// Stand-in for the safety SDK's com.dn.dg.delegate.LogDelegate (see com.dn.dg.SafeSDK).
package com.dn.dg.delegate;

public interface LogDelegate {
    void log(String tag, String message, int level);

    boolean debugOn();
}
