package app.feed.tabs

import app.news.config.NativeBootstrap
import androidx.lifecycle.ViewModelProvider as o000O0oO
import androidx.lifecycle.ViewModel as o00oo0O
import app.strings.StringDecoder as oOoOoO0O

class PageSourceFactory : o000O0oO.Factory {
    override fun <T : o00oo0O> create(modelClass: Class<T>): T {
        val r_class = oOoOoO0O.decode(byteArrayOf(), 45)
        if (modelClass.isAssignableFrom(PageSource::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PageSource(
                NativeBootstrap()
            ) as T
        }
        throw IllegalArgumentException(r_class)
    }
}
