/*
 * Inflates the image_item layout through data binding on the base NativeAdBinder's request, stores
 * the binding, and hands back its image, title, media container, click area and call-to-action
 * views whenever the base class queries them.
 */
package app.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import net.qgandroidvmk.dchctsapple.R

import app.data.core.ImageItemBinding

import ui.nativead.template.NativeAdBinder
import ad.display.model.AdBannerInfo

/**
 * Template that inflates its layout and hands the child views to the base binder.
 */
class ImageItemView : NativeAdBinder() {
    @JvmField
    var binding: ImageItemBinding? = null

    override fun inflateContent(context: Context, parent: ViewGroup, adData: AdBannerInfo): View {
        val inflater = LayoutInflater.from(context)
        binding = androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.image_item, parent, false, null) as ImageItemBinding
        // requireNotNull cannot fail here, because the cast before it yields a non-null binding or
        // throws.
        return requireNotNull(binding).root
    }

    override fun getImageView() = binding?.image

    override fun getTitleView() = binding?.title

    override fun getMediaContainer() = binding?.mediaContainer

    override fun getClickView() = binding?.clickArea

    /**
     * Returns null, like the other getters, until inflateContent has assigned binding.
     */
    override fun getCallToActionView() = binding?.callToAction
}
