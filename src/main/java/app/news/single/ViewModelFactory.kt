/*
 * Builds PagedPlaceholderLoader with a new PageRepository as its source, and throws
 * IllegalArgumentException for any other requested class.
 */
package app.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NativeBootstrap as PageRepository
import app.strings.StringDecoder as ObfuscatedStringDecoder

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of PagedPlaceholderLoader, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(PagedPlaceholderLoader::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PagedPlaceholderLoader(
                source = PageRepository()
            ) as T
        }

        throw IllegalArgumentException(ObfuscatedStringDecoder.decode(byteArrayOf(), 76))
    }
}
