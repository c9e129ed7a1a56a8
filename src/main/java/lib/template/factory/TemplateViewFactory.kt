/*
 * Builds the default native-ad layout in code and hands its parts to the NativeAdBinder base.
 * inflateContent makes a vertical column: a header with icon and title, then a media frame, a body
 * text and an action text. It keeps each view in a field that the getters return. The getters give
 * null until inflateContent has run, and each later call replaces the fields.
 */
package lib.template.factory

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ad.display.model.AdBannerInfo
import ui.nativead.template.NativeAdBinder

/** The default native template: icon and title, the ad's media, its text and a call-to-action button. */
class TemplateViewFactory : NativeAdBinder() {

    private var media: FrameLayout? = null
    private var title: TextView? = null
    private var body: TextView? = null
    private var icon: ImageView? = null
    private var action: TextView? = null

    override fun inflateContent(context: Context, parent: ViewGroup, banner: AdBannerInfo): View {
        val dp = context.resources.displayMetrics.density
        // The icon side is 32 dp times the density, plus 0.5 to round. At density 2.75 that is 88
        // + 0.5, which truncates to 88 pixels.
        val iconSize = (32 * dp + 0.5f).toInt()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val header = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        icon = ImageView(context).also { header.addView(it, LinearLayout.LayoutParams(iconSize, iconSize)) }
        title = TextView(context).also { header.addView(it) }
        root.addView(header)
        media = FrameLayout(context).also { root.addView(it) }
        body = TextView(context).also { root.addView(it) }
        action = TextView(context).also { it.gravity = Gravity.CENTER; root.addView(it) }
        return root
    }

    override fun getMediaContainer(): ViewGroup? = media

    override fun getTitleView(): TextView? = title

    override fun getBodyView(): TextView? = body

    override fun getIconView(): ImageView? = icon

    override fun getCallToActionView(): TextView? = action

    /**
     * Only the action text is the click target, not the whole layout.
     */
    override fun getClickView(): View? = action
}
