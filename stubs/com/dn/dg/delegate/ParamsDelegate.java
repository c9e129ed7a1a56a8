// Stand-in for the safety SDK's com.dn.dg.delegate.ParamsDelegate (see com.dn.dg.SafeSDK).
package com.dn.dg.delegate;

public interface ParamsDelegate {
    String getChannel();

    String getAppId();

    String getImei();

    String getAppKey();

    String getProjectId();

    String getLsn();

    String getOaid();
}
