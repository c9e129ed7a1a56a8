/*
 * Handles a tap on a banner. It passes the holder's item, both code ids from SdkSettings, and the
 * holder's scene and listeners to DPDrawPlayActivity, reports a "video_banner" click, then calls
 * WallpaperConfig.onItemClick with the holder.
 */
package app.banner.presenter;

import android.view.View;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.content.video.sdk.core.settings.SdkSettings;
import app.stats.event.report.ByteStrings;

public class BannerClickListener implements View.OnClickListener {
    /**
     * Every value read on a click comes from this holder: item, scene, component position and
     * listeners.
     */
    public final WallpaperConfig holder;

    public BannerClickListener(WallpaperConfig holder2) {
        holder = holder2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        DPDrawPlayActivity.o00oOO(holder.item, SdkSettings.getInstance().config.primaryCodeId, SdkSettings.getInstance().config.secondaryCodeId, holder.params.mScene, holder.params.mListener, holder.params.mAdListener);
        ByteStrings.reportClick("video_banner", holder.params.mComponentPosition, holder.params.mScene, holder.item, null);
        WallpaperConfig.onItemClick(holder);
    }
}
