// Stand-in for the safety SDK's com.dn.dg.delegate.SafeDelegate (see com.dn.dg.SafeSDK): what the app
// hands the SDK.
package com.dn.dg.delegate;

public interface SafeDelegate {
    EventDelegate getEventDelegate();

    BehaviorDelegate getBehaviorDelegate();

    ParamsDelegate getParamsDelegate();

    LogDelegate getLogDelegate();
}
