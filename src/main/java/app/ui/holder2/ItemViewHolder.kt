/*
 * Supplies a native ad template's content by inflating layout_item through data binding, then
 * hands the bound views to the base class through its getters.
 */
package app.ui.holder2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import net.qgandroidvmk.dchctsapple.R

import app.common.lib.core.binding.LayoutBinding
import ui.nativead.template.NativeAdBinder as BaseItemViewHolder
import ad.display.model.AdBannerInfo as ViewOptions

class ItemViewHolder: BaseItemViewHolder() {
    /**
     * Set only in inflateContent, so a getter called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutBinding

    override fun inflateContent(context: Context, group: ViewGroup, options: ViewOptions): View {
        val inflater = LayoutInflater.from(context)
        // Passing false means group only supplies layout parameters. The returned root is not
        // attached to it here.
        binding = androidx.databinding.DataBindingUtil.inflate<LayoutBinding>(
            inflater,
            R.layout.layout_item,
            group,
            false,
            null
        )

        return binding.root
    }

    /**
     * The image, media and title views are always returned, while the click and body views may be
     * null.
     */
    override fun getImageView(): ImageView {
        return binding.imageView
    }

    override fun getClickView(): View? {
        // The let returns the view unchanged, so the result is null exactly when the binding has
        // no such view.
        return binding.clickView?.let { it }
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getBodyView(): TextView? {
        return binding.bodyView?.let {
            it
        }
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }
}
