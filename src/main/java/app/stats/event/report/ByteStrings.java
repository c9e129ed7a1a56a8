package app.stats.event.report;

import java.util.HashMap;
import java.util.Map;

import app.content.video.sdk.core.model.FeedItem;
import app.files.apps.EventTracker;

/** Reports a click on a content item (`BannerClickListener`) to the app's event tracker. */
public final class ByteStrings {

    private ByteStrings() {
    }

    /** Tracks event {@code category} with the position, scene, item id and any {@code extra} values. */
    public static void reportClick(String category, String position, String scene, FeedItem item, Map<String, Object> extra) {
        Map<String, String> params = new HashMap<>();
        params.put("position", String.valueOf(position));
        params.put("scene", String.valueOf(scene));
        params.put("group_id", String.valueOf(item.groupId));
        if (extra != null) {
            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        EventTracker.INSTANCE.track(category, params);
    }
}
