package app.news.cache2

import app.data.function.Action
import app.share.model.NameValuePair
import app.share.model.ShareParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the first news page ahead of the feed page (the news fragment provider's load) and keeps
 * it: the feed's first page of the same source and channel uses it once instead of asking again.
 */
class NewsCacheManager private constructor() {

    /** The source key ([NewsLoadManager.cacheKey]) the kept page was loaded under. */
    var currentKey: String? = null

    /** The channel value of the kept page. */
    var lastTabId: String? = null

    /** The kept first page, or null once used. */
    var cachedNews: List<ShareParams>? = null

    /** The channels loaded with the kept page. */
    var cachedTabs: List<NameValuePair>? = null

    /** Told whether the page came; the feed page clears it when its first tab page goes. */
    var newsCallback: Action<Boolean>? = null

    /** Loads the channels and the first channel's first page; reports whether a page came. */
    fun load(callback: Action<Boolean>) {
        newsCallback = callback
        GlobalScope.launch(Dispatchers.Main) {
            val ok = withContext(Dispatchers.IO) { preload() }
            newsCallback?.accept(ok)
        }
    }

    private suspend fun preload(): Boolean {
        val manager = NewsLoadManager.instance
        val source = manager.cacheManager
        val tabs = source.loadNews(0)
        val first: NameValuePair = tabs.payload?.firstOrNull() ?: return false
        val page = source.saveNews(first, 1)
        val items = page.payload
        if (!page.isOk || items.isNullOrEmpty()) return false
        currentKey = manager.cacheKey
        cachedTabs = tabs.payload
        lastTabId = first.value
        cachedNews = items
        return true
    }

    companion object {
        private val instanceLazy = lazy { NewsCacheManager() }

        @JvmStatic
        fun getInstance(): NewsCacheManager = instanceLazy.value

        @JvmStatic
        fun instance(): NewsCacheManager = instanceLazy.value
    }
}
