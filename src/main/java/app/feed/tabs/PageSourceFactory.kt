package app.feed.tabs

import app.news.config.NativeBootstrap
import o0OOOO0O.o00oOO.o000O0oO
import o0OOOO0O.o00oOO.o00oo0O
import app.strings.StringDecoder as oOoOoO0O

class PageSourceFactory : o000O0oO.Oooo0OO {
    override fun <T : o00oo0O> oO0oo0OO(modelClass: Class<T>): T {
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
