/*
 * Supplies a native ad template's views from the zh data-binding layout. inflateContent inflates
 * the layout into a binding, and each overridden view property reads its view from that binding.
 * The getters rely on inflateContent having run first, because binding is lateinit and reading it
 * earlier throws UninitializedPropertyAccessException.
 */
package app.download.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import ui.nativead.template.NativeAdBinder
import ui.nativead.template.NativeAdPropertyBinder
import androidx.databinding.DataBindingUtil
import ad.display.model.AdBannerInfo
import app.battery.charge.databinding.ZhBinding
import net.qgandroidvmk.dchctsapple.R

class DialogViewHolder : NativeAdPropertyBinder() {

    lateinit var binding: ZhBinding

    override val callToActionView: TextView
        get() = binding.callToAction

    override fun inflateContent(context: Context, contentFrame: ViewGroup, adBannerInfo: AdBannerInfo): View {
        val from = LayoutInflater.from(context)
        // attachToRoot is false, so the root is returned rather than added to contentFrame, which
        // only supplies layout params; the adBannerInfo argument is not used here.
        binding = DataBindingUtil.inflate(from, R.layout.zh, contentFrame, false, null)
        val root: View = binding.root

        return root
    }

    override val iconView: ImageView
        get() = binding.icon

    override val imageView: ImageView
        get() = binding.image

    override val clickView: View
        get() = binding.clickArea

    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer

    override val bodyView: TextView
        get() = binding.body

    override val titleView: TextView
        get() = binding.title
}
