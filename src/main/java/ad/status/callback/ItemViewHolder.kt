/*
 * Builds a native ad layout for NativeAdBinder: inflateContent inflates the binding, colors the
 * title and keeps the binding so the getters can hand back its icon, image, click area and title
 * views. Each getter reads the lateinit binding, so calling one before inflateContent throws
 * UninitializedPropertyAccessException.
 */
package ad.status.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.display.model.AdBannerInfo
import net.qgandroidvmk.dchctsapple.R
import ad.display.layout.databinding.ByteStrings
import common.android.util.helper.AndroidUtils
import ui.nativead.template.NativeAdBinder

/**
 * Native ad template inflated from [R.layout.p_8].
 */
class ItemViewHolder : NativeAdBinder() {

    /**
     * Reassigned on every inflateContent call, so the getters return the most recently inflated
     * views.
     */
    lateinit var binding: ByteStrings

    override fun inflateContent(context: Context, parent: ViewGroup, adBannerInfo: AdBannerInfo): View {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves the root unattached; parent only supplies layout params, and the
        // caller adds the returned view.
        binding = ByteStrings.inflate(inflater, parent, false)
        AndroidUtils.setTextColorRes(binding.title, R.color.k6i)
        return binding.root
    }

    override fun getIconView(): ImageView {
        return binding.icon
    }

    override fun getImageView(): ImageView {
        return binding.image
    }

    override fun getClickView(): View {
        return binding.clickArea
    }

    override fun getTitleView(): TextView {
        return binding.title
    }
}
