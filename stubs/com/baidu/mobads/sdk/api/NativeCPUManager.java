// Stand-in for the Baidu mobads SDK's NativeCPUManager (content units, "CPU"): the SDK is not
// rebuilt here. A load reads the items of the channel from the backend stand-in's news store
// (cpu/v1?channel=<channelId> on the app's base URL setting) and hands them to the listener's
// onAdLoaded on the main thread; with no backend answer it reports no content through onAdError.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.StandInClient;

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
        new Thread(() -> {
            JsonElement data = StandInClient.get("cpu/v1?channel=" + channelId + "&page=" + pageIndex);
            JsonElement items = data != null && data.isJsonObject() ? data.getAsJsonObject().get("data") : null;
            List<IBasicCPUData> list = new ArrayList<>();
            if (items != null && items.isJsonArray()) {
                for (JsonElement item : (JsonArray) items) {
                    if (item.isJsonObject()) list.add(new CpuNewsItem(item.getAsJsonObject()));
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener == null) return;
                if (items == null) listener.onAdError("no content", NO_CONTENT);
                else listener.onAdLoaded(list);
            });
        }).start();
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
