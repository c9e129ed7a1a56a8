// Stand-in for the Baidu mobads SDK's NativeCPUManager (content units, "CPU"): the SDK is not
// rebuilt here, so every load reports no content through the listener's onAdError.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {

    /** The code passed to onAdError when no content is served. */
    public static final int NO_CONTENT = 1;

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        if (listener != null) {
            listener.onAdError("no content", NO_CONTENT);
        }
    }

    public interface CPUAdListener {
        void onAdError(String message, int code);

        void onAdLoaded(List<IBasicCPUData> list);

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }
}
