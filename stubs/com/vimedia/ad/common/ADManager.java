// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADManager (the SDK can't be had here).
// Only the members the app calls; it never has an ad ready, so the app's no-ad path runs.
package com.vimedia.ad.common;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    public static ADManager getInstance() { return INSTANCE; }

    /** No ad is ever ready here. */
    public boolean isADReady(String positionName) { return false; }

    /** No ad is ever ready here. */
    public ADParam getReadyParam(String positionName) { return null; }

    /** Hears ad parameter status changes (none happen here). */
    public interface ADParamCallback {
        void onStatusChanged(ADParam param, int status);
    }

    private ADParamCallback paramCallback;

    public void setADParamCallback(ADParamCallback callback) { paramCallback = callback; }
}
