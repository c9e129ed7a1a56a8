// Stand-in for the safety SDK's com.dn.dg.delegate.BehaviorDelegate (see com.dn.dg.SafeSDK).
package com.dn.dg.delegate;

public abstract class BehaviorDelegate {
    public boolean behavior1() {
        return false;
    }
}
