package app.util.text.outline;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.content.video.sdk.core.model.FeedItem;
import app.content.video.sdk.core.net.ErrorCode;

/** The string-building and logging steps of the video banner's presenter (`BannerPresenter`). */
public final class BuilderDecoder {

    private BuilderDecoder() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Appends the message of error {@code code} and logs the text. */
    public static void appendErrorAndLog(int code, StringBuilder sb, String tag, Throwable error) {
        sb.append(ErrorCode.getMessage(code));
        Log.d(tag, sb.toString(), error);
    }

    public static void appendAndLog(String text, StringBuilder sb, String tag, Throwable error) {
        sb.append(text);
        Log.d(tag, sb.toString(), error);
    }

    public static String appendCodeAndMessage(StringBuilder sb, int code, String separator, String msg) {
        return sb.append(code).append(separator).append(msg).toString();
    }

    public static void appendCodeMessageSuffix(StringBuilder sb, int code, String separator, String msg, String suffix) {
        sb.append(code).append(separator).append(msg).append(suffix);
    }

    public static void appendMapAndLog(Map<String, Object> map, StringBuilder sb, String tag, Throwable error) {
        sb.append(map);
        Log.d(tag, sb.toString(), error);
    }

    /** Puts the item's title and duration into {@code map}; answers its size. */
    public static Object putTitleAndDuration(Map<String, Object> map, String titleKey, String title, FeedItem item, String durationKey) {
        map.put(titleKey, title);
        map.put(durationKey, item.videoDuration);
        return item.videoSize;
    }

    /** Puts the last value into {@code map}, adds {@code entry} to {@code list}; answers a new map for the next entry. */
    public static HashMap<String, Object> putAndAdd(Map<String, Object> map, String key, Object value, List<Map<String, Object>> list, Map<String, Object> entry) {
        map.put(key, value);
        list.add(entry);
        return new HashMap<>();
    }

    /** Appends {@code entry} and logs the text; answers the next index. */
    public static int logMapAndStep(Map<String, Object> entry, StringBuilder sb, String tag, Throwable error, int index, int step) {
        sb.append(entry);
        Log.d(tag, sb.toString(), error);
        return index + step;
    }
}
