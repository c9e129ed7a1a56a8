// Stand-in for the ByteDance content SDK's DPWidgetNewsParams (news widget settings).
package com.bytedance.sdk.dp;

/**
 * Only mListener is read; mAllowDetailShowLock changes nothing here.
 */
public final class DPWidgetNewsParams {

    public boolean mAllowDetailShowLock;
    public IDPNewsListener mListener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}
