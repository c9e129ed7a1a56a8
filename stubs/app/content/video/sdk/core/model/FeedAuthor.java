// Part of the ByteDance content SDK stand-in (see com.bytedance.sdk.dp.DPSdk): a video's author.
package app.content.video.sdk.core.model;

public class FeedAuthor {
    public String name;
}
