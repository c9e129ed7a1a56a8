// Stand-in for the ByteDance content SDK's DPWidgetBannerParams (video banner settings), with the
// fields the app's banner presenter and click listener read.
package com.bytedance.sdk.dp;

public final class DPWidgetBannerParams {

    public String mScene;
    public String mComponentPosition;
    public IDPDrawListener mListener;
    /** The listener of the ads the player shows; the stand-in shows none. */
    public Object mAdListener;

    private DPWidgetBannerParams() {
    }

    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }
}
