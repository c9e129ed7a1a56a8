/*
 * Supplies news content for the app from Baidu's native content SDK, and keeps a small in-memory
 * cache of loaded lists. loadNews returns fixed name/value lists chosen by an id, with no network
 * call. loadCachedNews and saveNews both hand off to fetchNews on the IO dispatcher, which checks
 * the registry's current config and app id, then suspends until the SDK listener reports back.
 * saveNewsList and readNewsList share the companion's map of weak references, and both work only
 * while the registry is enabled.
 */
package news.data.impl

import app.data.function.Slot
import app.device.util.AppContextHolder
import app.device.util.PrefsStore
import app.fragment2.Registry
import app.solvevik.init.NativeCpuAds.CpuAdListener
import app.news.cache.NewsCache
import app.share.model.NameValuePair
import app.share.model.ShareParams
import app.strings.StringDecoder as StringCodec
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class BaiduNewsSource : NewsCache {
    /**
     * Runs for every instance, sharedInstance included, so the SDK permission flags are set before
     * any request is built.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Answers without I/O and always with code 0: adUid 0 yields 12 pairs, adUid 2 yields 8, and
     * any other id yields an empty list.
     */
    override suspend fun loadNews(adUid: Int): Slot<List<NameValuePair>> {
        return Slot(
            0,
            StringDecoder.decode(byteArrayOf(), 196), when (adUid) {
                0 -> arrayListOf(
                    NameValuePair(StringDecoder.decode(byteArrayOf(), 48), StringCodec.decode(byteArrayOf(), 229)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 230)),
                    NameValuePair(StringDecoder.decode(byteArrayOf(), 213), StringDecoder.decode(byteArrayOf(), 197)),
                    NameValuePair(StringDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 82)),
                    NameValuePair(StringDecoder.decode(byteArrayOf(), 143), StringCodec.decode(byteArrayOf(), 84)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 73), StringCodec.decode(byteArrayOf(), 85)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 126), StringCodec.decode(byteArrayOf(), 101)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 66)),
                    NameValuePair(StringDecoder.decode(byteArrayOf(), 238), StringCodec.decode(byteArrayOf(), 229)),
                    NameValuePair(StringDecoder.decode(byteArrayOf(), 231), StringCodec.decode(byteArrayOf(), 102)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 118), StringCodec.decode(byteArrayOf(), 82)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 38), StringDecoder.decode(byteArrayOf(), 89))
                )

                2 -> arrayListOf(
                    NameValuePair(StringCodec.decode(byteArrayOf(), 142), StringDecoder.decode(byteArrayOf(), 224)),
                    NameValuePair(StringDecoder.decode(byteArrayOf(), 19), StringDecoder.decode(byteArrayOf(), 245)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 117), StringCodec.decode(byteArrayOf(), 33)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 245), StringCodec.decode(byteArrayOf(), 32)),
                    NameValuePair(StringDecoder.decode(byteArrayOf(), 197), StringDecoder.decode(byteArrayOf(), 180)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 88), StringCodec.decode(byteArrayOf(), 14)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 164)),
                    NameValuePair(StringCodec.decode(byteArrayOf(), 224), StringDecoder.decode(byteArrayOf(), 176))
                )

                else -> arrayListOf()
            }
        )
    }

    /**
     * Same fetch as saveNews, but with the companion's fixed pair instead of a caller-supplied
     * one.
     */
    override suspend fun loadCachedNews(adUid: Int): Slot<List<ShareParams>> {
        return withContext(Dispatchers.IO) { fetchNews(adUid, keyPair) }
    }

    /**
     * Only fetches with the caller's pair; it never writes to newsCache.
     */
    override suspend fun saveNews(keyPair: NameValuePair, adUid: Int): Slot<List<ShareParams>> {
        return withContext(Dispatchers.IO) { fetchNews(adUid, keyPair) }
    }

    /**
     * Stores only when the registry is enabled and value is non-null, and returns whether it
     * stored. The list is held through a weak reference, so a later read can find nothing once the
     * list has been garbage collected.
     */
    override suspend fun saveNewsList(keyPair: NameValuePair, value: List<ShareParams>?): Boolean {
        val saved = Registry.instance.enabled && value != null
        if (saved) newsCache[keyPair.value] = WeakReference(value)
        return saved
    }

    override suspend fun readNewsList(keyPair: NameValuePair): List<ShareParams>? {
        // Returns null when the registry is disabled, when nothing was stored under keyPair.value,
        // or when the weakly held list has been collected.
        return if (Registry.instance.enabled) newsCache[keyPair.value]?.get() else null
    }

    /**
     * Each early check that fails returns code 1 with its own message: no current config, no app
     * id info, or a null or empty app id.
     */
    private suspend fun fetchNews(adUid: Int, keyPair: NameValuePair): Slot<List<ShareParams>> {
        val config = Registry.instance.current
            ?: return Slot(1, StringCodec.decode(byteArrayOf(), 2))
        val adInfo = config.appIdInfo
            ?: return Slot(1, StringCodec.decode(byteArrayOf(), 21))
        val appId = adInfo.appId
        if (appId.isNullOrEmpty()) return Slot(1, StringCodec.decode(byteArrayOf(), 224))
        // The coroutine stays suspended until the listener, through ContinuationConsumer, resumes
        // cont; a null result becomes a code 1 Slot.
        return suspendCoroutine<Slot<List<ShareParams>>?> { cont ->
            NativeCPUManager(
                AppContextHolder.getContext(), appId,
                CpuAdListener(keyPair, ContinuationConsumer<Any>(cont))
            ).apply {
                setRequestParameter(CPUAdRequest.Builder().apply {
                    setDownloadAppConfirmPolicy(1)
                    // A random id is generated once, stored, and reused as the SDK's custom user id
                    setCustomUserId(
                        PrefsStore.run {
                            // An empty stored value is the signal to generate a new id, so the
                            // first request creates it and later requests reuse it.
                            var userId = getString(StringCodec.decode(byteArrayOf(), 0))
                            if (userId.isEmpty()) {
                                userId =
                                    UUID.randomUUID().toString().replace(StringCodec.decode(byteArrayOf(), 30), "").substring(0, 16)
                                put(StringCodec.decode(byteArrayOf(), 86), userId)
                            }
                            userId
                        }
                    )
                    setLpFontSize(
                        when (Registry.instance.fontSize) {
                            1 -> CpuLpFontSize.LARGE
                            2 -> CpuLpFontSize.EXTRA_LARGE
                            else -> CpuLpFontSize.REGULAR
                        }
                    )
                }.build())
                // The SDK request times out after 10000 ms, which is 10 seconds.
                setRequestTimeoutMillis(10000)
                // A pair value that doesn't parse as an Int, for example "abc", falls back to
                // 1022; "1080" would be passed as 1080.
                loadAd(adUid, keyPair.value.toIntOrNull() ?: 1022, true)
            }
        } ?: Slot(1, StringDecoder.decode(byteArrayOf(), 111))
    }

    companion object {
        /**
         * Default pair that loadCachedNews passes to fetchNews.
         */
        private val keyPair = NameValuePair(StringDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 160))
        /**
         * Built on first access under a lock, so concurrent first callers get the same instance.
         */
        val sharedInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BaiduNewsSource() }
        private val TAG = StringDecoder.decode(byteArrayOf(), 178)
        /**
         * Keyed by NameValuePair.value; saving a second list under the same value replaces the
         * first.
         */
        private val newsCache by lazy { HashMap<String, WeakReference<List<ShareParams>>>() }
    }
}
