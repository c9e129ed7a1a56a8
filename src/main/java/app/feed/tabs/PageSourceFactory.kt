/*
 * Creates the tab view model on request, a fresh PageSource over a new NativeBootstrap, whenever
 * the requested class is PageSource or a supertype of it.
 */
package app.feed.tabs

import app.news.config.NativeBootstrap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.strings.StringDecoder as oOoOoO0O

class PageSourceFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val r_class = oOoOoO0O.decode(byteArrayOf(), 45)
        if (modelClass.isAssignableFrom(PageSource::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PageSource(
                NativeBootstrap()
            ) as T
        }
        // Any other class fails here, with the decoded text as message.
        throw IllegalArgumentException(r_class)
    }
}
