package lib.template.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.display.model.AdBannerInfo
import ui.nativead.template.NativeAdBinder

/** The banner template: the ad's own view fills the slot, and the whole slot is clickable. */
class BannerViewFactory : NativeAdBinder() {

    private var media: FrameLayout? = null

    override fun inflateContent(context: Context, parent: ViewGroup, banner: AdBannerInfo): View =
        FrameLayout(context).also { media = it }

    override fun getMediaContainer(): ViewGroup? = media

    override fun getClickView(): View? = media
}
