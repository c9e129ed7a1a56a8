/*
 * Supplies the native ad layout for NativeAdBinder: inflateContent inflates NativeAdItemBinding
 * and stores it, and each getter returns one view from that binding. inflateContent must run
 * before any getter, since reading the lateinit binding earlier throws
 * UninitializedPropertyAccessException.
 */
package app.ui.binding2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ui.nativead.template.NativeAdBinder
import ad.display.model.AdBannerInfo
import com.app.client.main.databinding.NativeAdItemBinding

class PageItemHolder : NativeAdBinder() {

    // Set in inflateContent; the view getters below read from it.
    lateinit var binding: NativeAdItemBinding

    override fun inflateContent(context: Context, root: ViewGroup, bannerInfo: AdBannerInfo): View {
        // Passing root with attachToRoot false sizes the layout params against the parent but
        // returns the view unattached, leaving the caller to add it.
        binding = NativeAdItemBinding.inflate(LayoutInflater.from(context), root, false)
        return binding.root
    }

    override fun getImageView(): ImageView {
        return binding.ivImage
    }

    override fun getClickView(): View {
        return binding.clickArea
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.flMedia
    }

    override fun getBodyView(): TextView {
        return binding.tvBody
    }

    override fun getCallToActionView(): TextView {
        return binding.tvAction
    }

    override fun getTitleView(): TextView {
        return binding.tvTitle
    }


}
