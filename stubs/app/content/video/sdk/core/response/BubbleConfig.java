// Part of the ByteDance content SDK stand-in (see com.bytedance.sdk.dp.DPSdk): a video feed answer,
// its items in order.
package app.content.video.sdk.core.response;

import java.util.ArrayList;
import java.util.List;

import app.content.video.sdk.core.model.FeedItem;

public class BubbleConfig extends BaseResponse {

    private final List<FeedItem> items = new ArrayList<>();

    public List<FeedItem> getItems() {
        return items;
    }
}
