package app.banner.presenter;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

import app.content.video.sdk.core.model.FeedItem;

/**
 * A shown video banner as {@link BannerClickListener} reads it: its item and params, and who is told
 * of a click on it ({@link #onItemClick}). Nothing in the tree makes one.
 */
public class WallpaperConfig {
    public final FeedItem item;
    public final DPWidgetBannerParams params;
    public Runnable itemClickListener;

    public WallpaperConfig(FeedItem item, DPWidgetBannerParams params) {
        this.item = item;
        this.params = params;
    }

    /** Tells the holder's click listener, if one is set, of a click on the banner. */
    public static void onItemClick(WallpaperConfig holder) {
        if (holder.itemClickListener != null) {
            holder.itemClickListener.run();
        }
    }
}
