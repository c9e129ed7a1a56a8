/*
 * Gives NativeAdBinder a native ad layout: inflateContent builds an ItemBinding, and the getters
 * then hand its views to the binder. Every getter reads the lateinit binding, so calling one
 * before inflateContent throws UninitializedPropertyAccessException.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.main.ui.databinding.ItemBinding
import ui.nativead.template.NativeAdBinder
import ad.display.model.AdBannerInfo

class ItemViewHolder : NativeAdBinder() {

    private lateinit var binding: ItemBinding

    override fun getCallToActionView(): TextView? {
        return binding.ctaView
    }

    override fun inflateContent(context: Context, group: ViewGroup, info: AdBannerInfo): View {
        val inflater = LayoutInflater.from(context)

        // With attachToParent false, the view is not added to group; the caller gets the root and
        // places it itself.
        binding = ItemBinding.inflate(inflater, group, false)

        return binding.root
    }

    override fun getImageView(): ImageView? {
        return binding.imageView
    }

    override fun getClickView(): View? {
        return binding.clickView
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun getTitleView(): TextView? {
        return binding.titleView
    }
}
