/*
 * Declares suspending operations to load news and cached share items by count, save them, and
 * store or read a share list keyed by a pair.
 */
package app.news.cache

import app.data.function.Slot
import app.share.model.NameValuePair
import app.share.model.ShareParams

interface NewsCache {
    suspend fun loadNews(count: Int): Slot<List<NameValuePair>>

    suspend fun loadCachedNews(count: Int): Slot<List<ShareParams>>

    suspend fun saveNews(pair: NameValuePair, count: Int): Slot<List<ShareParams>>

    suspend fun saveNewsList(pair: NameValuePair, news: List<ShareParams>?): Boolean

    suspend fun readNewsList(pair: NameValuePair): List<ShareParams>?

}
