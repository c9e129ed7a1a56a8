/*
 * Receives the result of a banner content request. onResponse keeps the items that pass isValid()
 * and clears config.loading. It then reports error -3 to the widget callback, or success with a
 * HomeAdCallback built from the first valid item. If the banner params carry a draw listener, one
 * map per raw item goes to that listener. onError clears loading the same way, forwards the code
 * and message to the callback, then tells the listener, adding a req_id map when a response object
 * is present.
 */
package app.banner.presenter;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.text.outline.BuilderDecoder;
import app.content.video.sdk.core.net.ErrorCode;
import app.content.video.sdk.core.net.BonusConfig;
import app.content.video.sdk.core.response.BaseResponse;
import app.content.video.sdk.core.response.BubbleConfig;
import app.content.video.sdk.core.model.FeedItem;
import app.content.video.sdk.core.model.FeedAuthor;
import app.content.video.sdk.core.log.AdRequestParams;

public class BannerPresenter implements BonusConfig {
    /**
     * Shared request state: loading is set to false on every response and error path before the
     * callback runs, and params and extraParams go into the built banner.
     */
    public final TurntableExtraConfig config;
    public final IDPWidgetFactory.Callback callback;

    public BannerPresenter(TurntableExtraConfig turntableExtraConfig, IDPWidgetFactory.Callback callback2) {
        config = turntableExtraConfig;
        callback = callback2;
    }


    @Override
    public void onResponse(Object obj) {
        BubbleConfig bubbleConfig = (BubbleConfig) obj;
        List<FeedItem> items = bubbleConfig.getItems();
        // Keep only the items that pass isValid().
        ArrayList validItems = new ArrayList<>();
        for (FeedItem item : items) {
            if (item.isValid()) {
                validItems.add(item);
            }
        }
        AdRequestParams.debug("BannerPresenter", BuilderDecoder.newBuilder("banner response: ").append(validItems.size()).toString(), null);
        // The request fails with -3 when nothing passes isValid(), even if the raw list had
        // entries. For example, three items that all fail the check still end in onError(-3).
        if (validItems.size() == 0) {
            config.loading = false;
            callback.onError(-3, ErrorCode.getMessage(-3));
            return;
        }
        TurntableExtraConfig current = config;
        current.loading = false;
        // Only the first valid item becomes the banner; the other items only reach the listener
        // report below.
        callback.onSuccess(new HomeAdCallback((FeedItem) validItems.get(0), current.params, current.extraParams));
        // The per-item report needs both params and its draw listener; without either, success
        // handling stops after the callback.
        if (!(current.params == null || current.params.mListener == null)) {
            // The listener gets the raw list, including items that failed isValid(). An empty raw
            // list is reported to it as a -3 failure instead.
            List<FeedItem> allItems = bubbleConfig.getItems();
            if (allItems.isEmpty()) {
                current.params.mListener.onDPRequestFail(-3, ErrorCode.getMessage(-3), null);
                BuilderDecoder.appendErrorAndLog(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "BannerPresenter", null);
                return;
            }
            ArrayList<Map<String, Object>> arrayList = new ArrayList<>();
            // After each item, hashMap is replaced by putAndAdd's return value. putAndAdd also
            // receives arrayList, the list passed to onDPRequestSuccess.
            HashMap hashMap = new HashMap<>();
            for (FeedItem item : allItems) {
                hashMap.put("req_id", bubbleConfig.reqId);
                hashMap.put("group_id", item.groupId);
                hashMap.put("video_size", BuilderDecoder.putTitleAndDuration(hashMap, "title", item.title, item, "video_duration"));
                hashMap.put("category", item.category);
                FeedAuthor author = item.author;
                // author_name is added only when the item has an author.
                if (author != null) {
                    hashMap.put("author_name", author.name);
                }
                hashMap.put("content_type", item.getContentType());
                hashMap.put("is_stick", item.isStick);
                hashMap = BuilderDecoder.putAndAdd(hashMap, "cover_list", item.coverList, arrayList, hashMap);
            }
            current.params.mListener.onDPRequestSuccess(arrayList);
            StringBuilder sb;
            // The update step logs the current entry and returns the next index.
            for (int i = 0; i < arrayList.size(); i = BuilderDecoder.logMapAndStep(arrayList.get(i), sb, "BannerPresenter",
                    null, i, 1)) {
                // sb is rebuilt with the index before each update step, so every log line carries
                // the index of the entry it logs.
                sb = BuilderDecoder.builderWithInt("onDPRequestSuccess i = ", i, ", map = ");
            }
        }
    }


    @Override
    public void onError(int i, String str, Object obj) {
        // The response object may be null here, and that decides whether the listener gets a map.
        BaseResponse bubbleConfig = (BubbleConfig) obj;
        BuilderDecoder.appendAndLog(str, BuilderDecoder.builderWithInt("video single card error: ", i, ", "), "BannerPresenter", null);
        // Loading is cleared and the widget callback is told before the optional listener
        // notification.
        config.loading = false;
        callback.onError(i, str);
        TurntableExtraConfig current = config;
        DPWidgetBannerParams params = current.params;
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                // With no response there is no req_id, so the listener receives a null map.
                if (bubbleConfig == null) {
                    listener.onDPRequestFail(i, str, null);
                    AdRequestParams.debug("BannerPresenter", BuilderDecoder.appendCodeAndMessage(new StringBuilder().append("onDPRequestFail: code = "), i, ", msg = ", str), null);
                    return;
                }
                // The failure map holds only the req_id of the response.
                HashMap<String, Object> map = new HashMap<>();
                map.put("req_id", bubbleConfig.reqId);
                current.params.mListener.onDPRequestFail(i, str, map);
                StringBuilder sb = new StringBuilder();
                sb.append("onDPRequestFail: code = ");
                BuilderDecoder.appendCodeMessageSuffix(sb, i, ", msg = ", str, ", map = ");
                BuilderDecoder.appendMapAndLog(map, sb, "BannerPresenter", null);
            }
        }
    }
}
