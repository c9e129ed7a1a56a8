// Part of the ByteDance content SDK stand-in (see com.bytedance.sdk.dp.DPSdk): one video of a feed.
package app.content.video.sdk.core.model;

import java.util.ArrayList;
import java.util.List;

public class FeedItem {
    public long groupId;
    public String title;
    public String category;
    public FeedAuthor author;
    public String contentType;
    public boolean isStick;
    public List<String> coverList = new ArrayList<>();
    /** Length in seconds. */
    public int videoDuration;
    /** Size in bytes. */
    public long videoSize;

    public String getContentType() {
        return contentType;
    }

    /** An item can be shown when it has an id and a title. */
    public boolean isValid() {
        return groupId > 0 && title != null && !title.isEmpty();
    }
}
