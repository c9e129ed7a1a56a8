/*
 * Fetches news categories and news items from a remote service on the IO dispatcher and turns each
 * response into a Slot, where code 0 carries the data and code 1 carries a failure message. Each
 * network method first reads Registry.instance.current, fails early when it is null, and passes
 * that entry's fields to the api service. Item responses go through parseNewsResponse, which wraps
 * each News in a ShareParams holding a NewsItemBinder. The list save and read methods act only
 * while Registry.instance.enabled is true.
 */
package news.data.impl

import android.content.Context
import android.view.View
import app.data.function.Action
import app.data.function.Slot
import app.device.util.AppContextHolder
import app.device.util.FileUtils
import app.fragment2.FragmentTags
import app.fragment2.Registry
import app.share.model.NameValuePair
import app.share.model.ShareParams
import app.share.model.ViewSnapshot
import app.log.logInfo
import app.network.client.ApiClient
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.api.NewsApi
import app.news.cache.NewsCache
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.io.File

class NewsRepository : NewsCache {

    companion object {
        /**
         * One shared repository, created on first access.
         */
        val instance by lazy { NewsRepository() }
    }

    private val api by lazy {
        // The base URL comes from the system property when it is set, otherwise from the decoded
        // fallback; the service is built once, so changing the property after first use has no
        // effect.
        ApiClient.createService(System.getProperty("app.api.baseUrl") ?: StringDecoder.decode(byteArrayOf(), 34), NewsApi::class.java, null)
    }

    /**
     * The file name is the MD5 of the url, so the same url always maps to the same file inside a
     * fixed subdirectory of the app cache directory.
     */
    fun getCacheFile(url: String): File {
        val fileName = FileUtils.md5(url)
        val parentFile = FileUtils.getCacheDirectory(
            AppContextHolder.context
        )
        val newParentFile = File(parentFile, StringDecoder.decode(byteArrayOf(), 255))
        return File(newParentFile, fileName)
    }

    private fun parseNewsResponse(
        nameValuePair: NameValuePair?,
        response: HttpResponseWarp<DataWrap<News>>?
    ): Slot<List<ShareParams>> {
        // A null response here means the request threw or returned nothing.
        if (response == null) {
            return Slot(1, StringDecoder.decode(byteArrayOf(), 161))
        }
        val data = response.data?.data
        // A missing or empty item list is also a failure, with its own message.
        if (data.isNullOrEmpty()) {
            return Slot(1, ObfuscatedStringDecoder.decode(byteArrayOf(), 171))
        }
        // Fields are mapped as title to label, from to header, timestamp to path, imageUrls to
        // tags and url to title.
        val list = data.map { item ->
            ShareParams().apply {
                label = item.title
                scheme = ""
                header = item.from
                path = item.timestamp
                tags = item.imageUrls
                title = item.url
                suffix = ObfuscatedStringDecoder.decode(byteArrayOf(), 83)
                // The binder keeps a reference to this same ShareParams, so pair and type set
                // below are visible through it.
                cache = NewsItemBinder(this)
                pair = nameValuePair
                // Two image URLs give type 1, while null or empty tags give type 0.
                type = if (tags?.size ?: 0 > 0) {
                    1
                } else {
                    0
                }
            }
        }
        return Slot(0, StringDecoder.decode(byteArrayOf(), 196), list)
    }

    override suspend fun loadNews(page: Int): Slot<List<NameValuePair>> {
        return withContext(Dispatchers.IO) {
            val appInfo = Registry.instance.current ?: return@withContext Slot<List<NameValuePair>>(
                1,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 181)
            )
            // Any Throwable from the call or from await is printed and becomes null, so the caller
            // gets a failure Slot instead of an exception.
            val response = try {
                api.getNewsCategories(
                    appInfo.title, appInfo.subtitle, appInfo.summary, appInfo.url, appInfo.type
                ).await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (response == null) {
                return@withContext Slot<List<NameValuePair>>(
                    1,
                    StringDecoder.decode(byteArrayOf(), 186)
                )
            }
            val data = response.data
            if (data.isNullOrEmpty()) {
                return@withContext Slot<List<NameValuePair>>(
                    1,
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 162)
                )
            }
            return@withContext Slot<List<NameValuePair>>(
                0,
                StringDecoder.decode(byteArrayOf(), 196),
                data.filter { it.available }.map { NameValuePair(it.name, it.c) })
        }
    }

    override suspend fun loadCachedNews(page: Int): Slot<List<ShareParams>> {
        return withContext(Dispatchers.IO) {
            val appInfo = Registry.instance.current ?: return@withContext Slot<List<ShareParams>>(
                1,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 54)
            )
            // The request is made only when the current entry's appId equals this decoded value;
            // otherwise the method fails without any network call.
            if (appInfo.appId != StringDecoder.decode(byteArrayOf(), 125)) {
                return@withContext Slot<List<ShareParams>>(
                    1,
                    StringDecoder.decode(byteArrayOf(), 214)
                )
            }
            val response = try {
                api.getQihooNews(
                    appInfo.title, appInfo.subtitle, appInfo.summary, appInfo.url, appInfo.type
                ).await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // A null pair is passed, so items from this path carry no category.
            parseNewsResponse(null, response)
        }
    }

    override suspend fun saveNews(
        nameValuePair: NameValuePair,
        page: Int
    ): Slot<List<ShareParams>> {
        return withContext(Dispatchers.IO) {
            val appInfo = Registry.instance.current ?: return@withContext Slot<List<ShareParams>>(
                1,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 178)
            )
            val response = try {
                api.getNews(
                    appInfo.title,
                    appInfo.subtitle,
                    nameValuePair.value,
                    appInfo.summary,
                    appInfo.url,
                    appInfo.type
                ).await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // The given pair is attached to every parsed item.
            parseNewsResponse(nameValuePair, response)
        }
    }

    override suspend fun saveNewsList(
        nameValuePair: NameValuePair,
        newsList: List<ShareParams>?
    ): Boolean {
        val enabled = Registry.instance.enabled
        // The enabled flag and the list size (0 for a null list) are logged before any check.
        FragmentTags.logInfo(
            StringDecoder.decode(byteArrayOf(), 213),
            StringDecoder.decode(
                byteArrayOf(),
                125
            ) + enabled + StringDecoder.decode(byteArrayOf(), 13) + (newsList?.size ?: 0)
        )
        // Returns false without touching the cache when disabled or when the list is null. An
        // empty list is still written.
        if (!enabled || newsList == null) {
            return false
        }
        val category: String = nameValuePair.value
        // The category value keys the cache entry, and the repository itself is passed along.
        return withContext(Dispatchers.IO) { writeToCache(newsList, this@NewsRepository, category) }
    }

    override suspend fun readNewsList(nameValuePair: NameValuePair): List<ShareParams>? {
        val enabled = Registry.instance.enabled
        FragmentTags.logInfo(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 202),
            StringDecoder.decode(byteArrayOf(), 70) + enabled
        )
        if (!enabled) {
            return null
        }
        // Returns null when disabled, otherwise whatever readFromCache yields for the category
        // value.
        return withContext(Dispatchers.IO) { readFromCache(nameValuePair.value) }
    }

    /**
     * For each ViewSnapshot it records the snapshot key and the view's context, then attaches one
     * shared click listener to every child view.
     */
    class NewsItemBinder(val item: ShareParams) : Action<ViewSnapshot> {

        var currentKey: String = ""

        var context: Context = AppContextHolder.context

        /**
         * Looked up once by currentKey on first read. If it is read before accept runs, the empty
         * key is used, and later accept calls do not change it.
         */
        val contextProvider by lazy { Registry.instance[currentKey] }

        /**
         * A single listener instance serves all children and is given this binder.
         */
        val clickListener: View.OnClickListener = NewsItemClickListener(this)

        override fun accept(data: ViewSnapshot) {
            (data as ViewSnapshot).apply {
                currentKey = key
                context = view.context
            }.children.forEach {
                it.setOnClickListener(clickListener)
            }
        }

    }

}
