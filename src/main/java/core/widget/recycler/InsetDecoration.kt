package core.widget.recycler

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.display.model.AdBannerInfo
import ui.nativead.template.NativeAdViewFactory

/**
 * The feed's ad rows' outer template: the ad network's own view in a frame padded by [insets].
 */
class InsetDecoration(private val insets: Rect) : NativeAdViewFactory {

    override fun createView(context: Context, parent: ViewGroup, banner: AdBannerInfo): View {
        val frame = FrameLayout(context)
        frame.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        val adView = banner.adView
        (adView.parent as? ViewGroup)?.removeView(adView)
        frame.addView(adView)
        banner.viewsByContainer?.invoke(parent, listOf(adView))
        return frame
    }
}
