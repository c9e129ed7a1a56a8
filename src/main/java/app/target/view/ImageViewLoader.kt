/*
 * Forwards image load and preload calls to whichever ViewLoader the inherited Holder currently
 * stores in value, reached through a lazily created shared instance. When no loader is set,
 * getLoader logs through DefaultKeyHolder and the call returns false instead of delegating. The
 * Defaults variants pass one size as both width and height.
 */
package app.target.view

import android.widget.ImageView
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.bumptech.glide.request.RequestOptions
import app.core.holder.Holder
import app.log.logInfo
import app.strings.StringDecoder

class ImageViewLoader: Holder<ViewLoader>(), ViewLoader {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses create just one
         * instance.
         */
        private val lazyInstance = lazy {ImageViewLoader()}
        val instance: ImageViewLoader
            get() = lazyInstance.value

        init {
            // Decoded at class load; the result is not used.
            ObfuscatedStringDecoder.decode(byteArrayOf(),116)
        }
    }

    fun loadDefaults(view: ImageView, model: Any, size: Int = 0, placeholderRes: Int = 0, errorRes: Int = 0): Boolean {
        // A size of 200 becomes a 200 by 200 request, and the default 0 is passed through for
        // both.
        return load(view, model, size, size, placeholderRes, errorRes)
    }

    override fun load(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int
    ): Boolean {
        // The loader is read again on each call, so a loader set later takes effect on the next
        // load.
        val loader = getLoader()
        if (loader == null) {
            return false
        }
        return loader.load(view, model, width, height, placeholderRes, errorRes)
    }


    override fun preload(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int
    ): Boolean {
        val loader = getLoader()
        if (loader == null) {
            return false
        }
        return loader.preload(view, model, width, height, placeholderRes, errorRes)
    }
    fun preloadDefaults(view: ImageView, model: Any, size: Int = 0, placeholderRes: Int = 0, errorRes: Int = 0): Boolean {
        return preload(view, model, size, size, placeholderRes, errorRes)
    }

    fun getLoader(options: RequestOptions? = null): ViewLoader? {
        // The local copy keeps the null check and the returned value on the same read.
        val value = value
        if (value == null) {
            DefaultKeyHolder.logInfo(StringDecoder.decode(byteArrayOf(),167), ObfuscatedStringDecoder.decode(byteArrayOf(),190))
        }
        return value
    }
}
