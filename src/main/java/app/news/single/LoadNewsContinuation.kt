/*
 * Loads one page of news for a tab, using a one-shot cached list when it matches the current tab
 * and otherwise asking the loader for that page. The result goes to pageResults for a first load
 * or to pageUpdates for later pages, and requestCounter keeps the last page that loaded
 * successfully.
 */
package app.news.single

import app.data.function.Slot as ApiResult
import app.fragment2.FragmentTags
import app.fragment2.Registry
import app.news.cache2.NewsCacheManager
import app.news.cache2.NewsLoadManager as NewsLoader
import app.share.model.NameValuePair
import app.news.cache2.NewsLoadManager
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher

/**
 * 加载新闻数据
 */
suspend fun PagedPlaceholderLoader.loadNewsData(isFirstPage: Boolean, item: NameValuePair?) {
    if (!Registry.current.enabled && NewsLoadManager.getCacheManager().count(StringCipher.decode(byteArrayOf(), 197)) < 2) {
        NewsLoadManager.getCacheManager().setLabel(ObfuscatedStringDecoder.decode(byteArrayOf(), 155))
    }

    // 首次加载从第一页开始，否则加载下一页
    val pageIndex = if (isFirstPage) 1 else requestCounter.get() + 1

    // 获取值
    val cacheManager = NewsCacheManager.getInstance()
    val currentKey = cacheManager.currentKey

    // 与缓存的栏目一致且缓存不为空时直接使用缓存，否则请求数据
    val future = if (currentKey == NewsLoader.getInstance().cacheKey && item?.value == cacheManager.lastTabId) {
        val cachedData = cacheManager.cachedNews
        if (cachedData != null && cachedData.isNotEmpty()) {
            FragmentTags.i(StringCipher.decode(byteArrayOf(), 234), StringCipher.decode(byteArrayOf(), 18))
            // Clearing both fields makes the cache one-shot, so the next call for this tab goes to
            // the loader.
            cacheManager.lastTabId = null
            cacheManager.cachedNews = null
            ApiResult(0, StringCipher.decode(byteArrayOf(), 196), cachedData)
        } else {
            NewsLoader.getInstance().loadNews(item, pageIndex)
        }
    } else {
        NewsLoader.getInstance().loadNews(item, pageIndex)
    }

    // Only success moves the counter, so a failed page is asked for again with the same index.
    if (future.isOk) {
        requestCounter.set(pageIndex)
    }

    if (isFirstPage) {
        pageResults.value = future
        if (!future.isOk) {
            // A failed first load falls back to fetchPages for the same item.
            fetchPages(item)
        }
    } else {
        pageUpdates.value = future
    }

    if (!Registry.current.enabled && NewsLoadManager.getCacheManager().count(ObfuscatedStringDecoder.decode(byteArrayOf(), 42)) < 4) {
        NewsLoadManager.getCacheManager().setLabel(ObfuscatedStringDecoder.decode(byteArrayOf(), 98))
    }
}
