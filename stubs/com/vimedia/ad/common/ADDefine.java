// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADDefine (the SDK can't be had here):
// only the member the app reads, the result an ad listener is told.
package com.vimedia.ad.common;

public class ADDefine {
    /** The result of showing an ad. */
    public enum ADResult {
        SUCCESS
    }
}
