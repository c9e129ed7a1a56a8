/*
 * Loads images into an ImageView with Glide for the ViewLoader contract. Both load and preload
 * build one request through loadInto. There a block applies size, placeholder and error options
 * via applyOptions, then loadInto adds fit-center scaling and targets the view.
 */
package app.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.target.view.ViewLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import net.qgandroidvmk.dchctsapple.R

class ImageLoader : ViewLoader {
  override fun load(
    imageView: ImageView,
    model: Any,
    width: Int,
    height: Int,
    placeholder: Int,
    error: Int,
  ): Boolean {
    loadInto(imageView, model) { thumb, full ->
      thumb.applyOptions(width, height, placeholder, error)
      thumb.dontAnimate()
    }
    // Returns true without waiting for the image, since Glide carries out the request after into.
    return true

  }

  override fun preload(
    imageView: ImageView,
    model: Any,
    width: Int,
    height: Int,
    placeholder: Int,
    error: Int,
  ): Boolean {
    // Calls preload on the configured builder inside the block, and loadInto then still attaches
    // that same builder to the view.
    loadInto(imageView, model) { thumb, full ->
      thumb.applyOptions(width, height, placeholder, error).preload()
    }
    return true
  }


  // The same request builder is handed to the block for both arguments.
  fun loadInto(
    imageView: ImageView,
    model: Any,
    block: (thumb: RequestBuilder<Drawable>, full: RequestBuilder<Drawable>) -> Unit,
  ) {
    val full = Glide.with(imageView.context).load(model)
    val thumb = full
    block(thumb, full)
    // Applied after the block, so it adds to the options the block set just before into starts the
    // request.
    full.fitCenter()
    full.into(imageView)
  }

  companion object {
    // Falls back to the default image when no drawable resource is given.
    private fun RequestBuilder<Drawable>.applyOptions(
      width: Int,
      height: Int,
      placeholder: Int,
      error: Int,
    ): RequestBuilder<Drawable> {
      // Both sides must be positive to override, so 200 by 0 skips resizing and leaves sizing to
      // the target view.
      if (width > 0 && height > 0) {
        override(width, height)
      }
      if (placeholder != 0) {
        this.placeholder(placeholder)
      } else {
        this.placeholder(R.mipmap.wi)
      }
      if (error != 0) {
        this.error(error)
      } else {
        this.error(R.mipmap.wi)
      }
      return this
    }
  }
}
