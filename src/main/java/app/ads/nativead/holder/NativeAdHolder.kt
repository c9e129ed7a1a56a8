/*
 * Supplies the native ad template with a data-binding layout and the image, click and media views
 * inside it; inflateContent must run before any getter, since it assigns the binding they read.
 */
package app.ads.nativead.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

import net.qgandroidvmk.dchctsapple.R

import app.ads.nativead.binding.NativeAdBinding
import ui.nativead.template.NativeAdBinder
import ad.display.model.AdBannerInfo

class NativeAdHolder : NativeAdBinder() {

    /**
     * Reading this before inflateContent throws UninitializedPropertyAccessException; each inflate
     * call replaces it.
     */
    lateinit var binding: NativeAdBinding

    override fun inflateContent(context: Context, container: ViewGroup, data: AdBannerInfo): View {
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is false, so the caller must add the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.quo,
            container,
            false,
            null
        )
        return binding.root
    }

    override fun getImageView(): ImageView = binding.imageView

    override fun getClickView(): View = binding.clickView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

}
