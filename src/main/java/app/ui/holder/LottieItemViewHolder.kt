/*
 * Gives NativeAdBinder a native ad layout whose Lottie animation starts looping as soon as
 * inflateContent builds the LottieItemBinding. The getters, which include icon and body views,
 * return views from that binding, so inflateContent must run first.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieDrawable

import app.main.ui.databinding.LottieItemBinding
import ui.nativead.template.NativeAdBinder
import ad.display.model.AdBannerInfo

import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class LottieItemViewHolder : NativeAdBinder() {

    private lateinit var binding: LottieItemBinding

    override fun inflateContent(context: Context, group: ViewGroup, info: AdBannerInfo): View {
        val inflater = LayoutInflater.from(context)

        // The animation is set up and started inside apply, so it is already playing when the
        // unattached root is returned.
        binding = LottieItemBinding.inflate(inflater, group, false).apply {
            lottieView.apply {
                // Both imports name the same StringDecoder, and the folder and animation are
                // decoded from identical arguments.
                imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 195)
                setAnimation(ObfuscatedStringDecoder.decode(byteArrayOf(), 195))
                // INFINITE keeps the animation looping until it is stopped.
                repeatCount = LottieDrawable.INFINITE

                playAnimation()
            }
        }

        return binding.root
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun getImageView(): ImageView {
        return binding.imageView
    }

    override fun getClickView(): View? {
        return binding.clickView
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun getBodyView(): TextView? {
        return binding.bodyView
    }

    override fun getTitleView(): TextView? {
        return binding.titleView
    }
}
