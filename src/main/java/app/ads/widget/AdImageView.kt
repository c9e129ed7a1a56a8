/*
 * Shows an ad image from a URL set in code and asks ImageViewLoader to preload it once per URL, at
 * the first layout after the URL changes. setImageUrl stores the new URL, clears loadDispatched
 * and requests layout. onLayout then claims that flag with compare-and-set, so later layouts issue
 * no more preloads until the URL changes again.
 */
package app.ads.widget

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.target.view.ImageViewLoader
import app.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class AdImageView @JvmOverloads constructor(
    context: Context
) : AppCompatImageView(context, null, 0) {

    val loadDispatched = AtomicBoolean(false)

    var imageUrl: String = ""
        private set

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        if (imageUrl.isNotEmpty() && loadDispatched.compareAndSet(false, true)) {
            // The fallback runs only when both sides are zero or less. If one side is positive,
            // the square request below is used instead.
            if (w <= 0 && h <= 0) {
                // Not measured yet: request a 360x640 dp image instead
                val defW = (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val defH = (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageViewLoader.instance.preload(this, imageUrl, defW, defH, 0, 0)
            } else {
                // For example, a 300 by 500 layout requests a 500 by 500 image.
                val sz = max(w, h)
                ImageViewLoader.instance.preload(this, imageUrl, sz, sz, 0, 0)
            }
        }
    }

    fun setImageUrl(imageUrl: String) {
        if (imageUrl != this.imageUrl) {
            this.imageUrl = imageUrl
            loadDispatched.set(false)
            requestLayout()
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 156)
        }
    }

}
