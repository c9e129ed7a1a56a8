package common.nativead.template

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.display.model.AdBannerInfo
import ui.nativead.template.NativeAdViewFactory

/**
 * The template used when a screen brings none of its own: the ad network's own rendered view,
 * taken off any earlier parent, registered as the ad's clickable view once the container is shown.
 */
class DefaultNativeAdViewFactory : NativeAdViewFactory {

    override fun createView(context: Context, parent: ViewGroup, banner: AdBannerInfo): View {
        val adView = banner.adView
        (adView.parent as? ViewGroup)?.removeView(adView)
        banner.viewsByContainer?.invoke(parent, listOf(adView))
        return adView
    }
}
