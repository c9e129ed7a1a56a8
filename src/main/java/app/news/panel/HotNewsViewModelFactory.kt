/*
 * Lets a ViewModelProvider build HotNewsViewModel, giving each instance its own new NewsApiHolder.
 */
package app.news.panel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NewsApiHolder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class HotNewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HotNewsViewModel(NewsApiHolder()) as T
        }
        // Any class that HotNewsViewModel cannot be assigned to is rejected with
        // IllegalArgumentException.
        throw IllegalArgumentException(ObfuscatedStringDecoder.decode(byteArrayOf(), 94))
    }
}
