package app.ads.internal.manager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ad.launch.AdLauncher
import ad.status.callback.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.nativead.template.DefaultNativeAdViewFactory
import ui.nativead.template.NativeAdViewFactory

/**
 * Shows the ads of a page: a full-screen ad for a slot opened from a fragment, or a slot's ad
 * loaded into a container of the page.
 */
object AdManager {

    /** Opens the full-screen ad page for [slotId]; nothing happens once [fragment] has left its activity. */
    @JvmStatic
    fun showAd(fragment: Fragment, slotId: String) {
        val context = fragment.context ?: return
        AdLauncher.launch(context, slotId, null)
    }

    /** Loads the ad of [slotId] into [container] for as long as [owner] lives; its statuses go to [callback]. */
    @JvmStatic
    fun showAd(
        slotId: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        viewFactory: NativeAdViewFactory = DefaultNativeAdViewFactory(),
        callback: (AdStatus) -> Unit,
    ) {
        AdLoader.loadAd(slotId, container, owner, viewFactory, callback)
    }
}
