// Stand-in for the safety SDK's com.dn.dg.data.SafeCtrParams (see com.dn.dg.SafeSDK): the control
// parameters a check returns.
package com.dn.dg.data;

public class SafeCtrParams {
    public boolean startLR;
    public int checkStatus;
    public boolean danger;

    public boolean getStartLR() {
        return startLR;
    }

    @Override
    public String toString() {
        return "SafeCtrParams(startLR=" + startLR + ")";
    }
}
