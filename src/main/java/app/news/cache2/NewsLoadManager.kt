/*
 * Loads news through a cache chosen by the current registry's app id, saves it back when images
 * are supported, and keeps a shared label counter. The cacheManager getter re-reads cacheKey on
 * every access. One loadNews call can therefore reach two different caches if the registry changes
 * between its reads. The manager is a lazy singleton reached through the companion.
 */
package app.news.cache2

import app.news.cache.NewsCache
import news.data.impl.BaiduNewsSource as AlternateNewsRepository
import news.data.impl.NewsRepository
import app.share.model.ShareParams
import app.share.model.NameValuePair as BubbleConfig
import app.data.function.Slot
import app.fragment2.FragmentTags
import app.fragment2.Registry
import app.log.logInfo
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class NewsLoadManager private constructor() {

    /**
     * A null bubble only reads the cache, while a given bubble goes to saveNews. Only imageSupport
     * 1 also stores the payload through saveNewsList, using the bubble or a default pair, and logs
     * the result. The same data is returned either way.
     */
    suspend fun loadNews(bubble: BubbleConfig?, imageSupport: Int): Slot<List<ShareParams>> {
        val data = cacheManager.run {
            if (bubble == null) loadCachedNews(imageSupport) else saveNews(bubble, imageSupport)
        }

        val bc = bubble ?: BubbleConfig(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 6),
            StringDecoder.decode(byteArrayOf(), 108)
        )
        if (imageSupport == 1) {
            val result = cacheManager.saveNewsList(bc, data.payload)
            FragmentTags.logInfo(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 150),
                StringDecoder.decode(byteArrayOf(), 135) + result
            )
        }
        return data

    }

    // The cache implementation depends on the app id of the current config.
    val cacheManager: NewsCache
        get() {
            val appId = cacheKey
            return if (appId == ObfuscatedStringDecoder.decode(byteArrayOf(), 89)) AlternateNewsRepository.sharedInstance
            else NewsRepository.instance
        }

    /**
     * There are two fallbacks: one when no current registry entry exists, another when that entry
     * has no app id.
     */
    val cacheKey: String
        get() = Registry.instance.current?.run {
            this.appId ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 32)
        } ?: StringDecoder.decode(byteArrayOf(), 111)

    /** Counts how many times each label was set. */
    class LabelCounter {
        private val counts = HashMap<String, Int>()

        // Both methods lock the same instance, so setLabel's read and write cannot lose an update.
        // Two setLabel("a") calls from any threads leave count("a") at 2, and an unseen label
        // counts 0.
        @Synchronized
        fun count(label: String): Int = counts[label] ?: 0

        @Synchronized
        fun setLabel(label: String) {
            counts[label] = count(label) + 1
        }
    }

    companion object {

        private val instanceLazy = lazy { NewsLoadManager() }
        /**
         * The JVM name keeps this getter from clashing with the static getInstance below. Both
         * return the one object that lazy creates on first use.
         */
        @get:JvmName("instanceValue")
        val instance get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): NewsLoadManager = instanceLazy.value

        private val labels = LabelCounter()

        /** The labels the feed page sets while the news cache is off, with how often each was set. */
        @JvmStatic
        fun getCacheManager(): LabelCounter = labels

        init {
            StringDecoder.decode(byteArrayOf(), 89)
        }
    }
}
