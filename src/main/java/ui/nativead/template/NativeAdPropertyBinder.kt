/*
 * Adapts a template that exposes its views as properties to the getter-based NativeAdBinder.
 * createView builds an anonymous NativeAdBinder whose inflate step and view getters all forward to
 * this object, then hands the whole creation to it. The getters read the template's properties
 * each time they are called, so a subclass may set them while inflating.
 */
package ui.nativead.template

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.display.model.AdBannerInfo

/**
 * A native ad template whose views are properties rather than [NativeAdBinder]'s getter functions:
 * it fills the ad through a [NativeAdBinder] that reads them.
 */
abstract class NativeAdPropertyBinder : NativeAdViewFactory {

    abstract fun inflateContent(context: Context, parent: ViewGroup, banner: AdBannerInfo): View

    /**
     * Every view defaults to null, so a subclass overrides only the views its layout has, and the
     * forwarding getters return null for the rest.
     */
    open val mediaContainer: ViewGroup? get() = null
    open val titleView: TextView? get() = null
    open val bodyView: TextView? get() = null
    open val callToActionView: TextView? get() = null
    open val iconView: ImageView? get() = null
    open val imageView: ImageView? get() = null
    open val clickView: View? get() = null

    override fun createView(context: Context, parent: ViewGroup, banner: AdBannerInfo): View {
        // Inside the anonymous object `this` names the NativeAdBinder, so an unqualified
        // inflateContent or getter there would call the object's own override and recurse;
        // template keeps the outer object.
        val template = this
        return object : NativeAdBinder() {
            override fun inflateContent(context: Context, parent: ViewGroup, banner: AdBannerInfo): View =
                template.inflateContent(context, parent, banner)

            /**
             * Each getter reads the template property at call time instead of copying it, so a
             * value set during inflateContent is the one returned.
             */
            override fun getMediaContainer(): ViewGroup? = template.mediaContainer
            override fun getTitleView(): TextView? = template.titleView
            override fun getBodyView(): TextView? = template.bodyView
            override fun getCallToActionView(): TextView? = template.callToActionView
            override fun getIconView(): ImageView? = template.iconView
            override fun getImageView(): ImageView? = template.imageView
            override fun getClickView(): View? = template.clickView
        }.createView(context, parent, banner)
    }
}
