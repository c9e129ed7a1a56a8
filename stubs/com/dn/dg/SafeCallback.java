// Stand-in for the safety SDK's com.dn.dg.SafeCallback (see SafeSDK): the check's result.
package com.dn.dg;

import com.dn.dg.data.SafeCtrParams;

public interface SafeCallback {
    void result(boolean allow, SafeCtrParams ctr);
}
