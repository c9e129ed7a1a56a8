/*
 * Loads the tab list for a page index in a launched coroutine and posts it to tabsData, reusing
 * cached tabs only when the keys match.
 */
package app.feed.tabs

import app.news.cache2.NewsLoadManager as NewsApiManager
import app.news.cache2.NewsCacheManager as NewsLoadManager
import app.data.function.Slot
import app.strings.StringDecoder as oOoOoO0O

/**
 * 加载页签数据：缓存标识与当前标识一致时，首个页签直接使用缓存的页签列表
 */
fun NewsMultiViewModel.loadTab(index: Int) {
    launch {
        val result = if (NewsLoadManager.getInstance().currentKey == NewsApiManager.getInstance().cacheKey) {
            if (index == 0) {
                val cachedTabs = NewsLoadManager.getInstance().cachedTabs
                // A null or empty cache falls through to loadNews, so index 0 never publishes an
                // empty cached list.
                if (!cachedTabs.isNullOrEmpty()) {
                    Slot(0, oOoOoO0O.decode(byteArrayOf(), 196), cachedTabs)
                } else {
                    NewsApiManager.getInstance().cacheManager.loadNews(index)
                }
            } else {
                NewsApiManager.getInstance().cacheManager.loadNews(index)
            }
        } else {
            NewsApiManager.getInstance().cacheManager.loadNews(index)
        }
        // Assigned once after the branch, so observers get a single value whichever source
        // produced it.
        tabsData.value = result
    }
}
