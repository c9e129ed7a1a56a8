/*
 * Loads pages of content units through the Baidu mobads native CPU SDK and hands them to coroutine
 * callers as a slot of share items. The instance loadCpuAd delegates to the companion's loadCpuAd.
 * That method builds a request with a stored user id, the list scene, optional keywords, an extra
 * pair and the landing-page font size. It then starts the manager and suspends until the listener
 * resumes the continuation. The user id is kept in PrefsStore and created only when the stored
 * value is empty.
 */
package news.data.impl

import app.strings.StringDecoder as StringCodec
import app.data.function.Slot
import app.device.util.AppContextHolder
import app.device.util.PrefsStore
import app.solvevik.init.NativeCpuAds.CpuAdListener
import app.share.model.NameValuePair
import app.share.model.ShareParams
import app.fragment2.Registry
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.coroutineScope
import app.strings.StringDecoder
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class CpuAdLoader {

    /** Loads a page of content units of channel [ids] (see the companion's loadCpuAd). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCpuAd(
        newsPageCount: Int, slotId: String, ids: NameValuePair, scene: Int, keywords: String?,
    ): Slot<Any?> = loadCpuAd(this, newsPageCount, slotId, ids, scene, keywords) as Slot<Any?>

    /** The hot list (the widget's): the first page of the hot channel. */
    suspend fun loadHotNews(): Slot<Any?> = coroutineScope { loadHotSuspend(this@CpuAdLoader) }

    companion object {
        /**
         * Created lazily on first access by LoaderFactory, so every get() call returns that one
         * shared loader.
         */
        val instance: CpuAdLoader by lazy(LoaderFactory.instance)

        @JvmStatic
        fun get(): CpuAdLoader = instance

        /** The channel of the hot list (widget). */
        val hotChannel: NameValuePair
            get() = cpuAdKeys

        /** The channel of the hot news list (hot-news page). */
        val hotNewsChannel: NameValuePair
            get() = cpuAdTokens

        /**
         * Both channel pairs are built once, when the companion initializes; hotChannel and
         * hotNewsChannel return these same objects.
         */
        @JvmField
        val cpuAdKeys = NameValuePair(
            StringCodec.decode(byteArrayOf(), 169),
            StringDecoder.decode(byteArrayOf(), 184)
        )

        @JvmField
        val cpuAdTokens = NameValuePair(
            StringDecoder.decode(byteArrayOf(), 22),
            StringCodec.decode(byteArrayOf(), 255)
        )

        init {
            StringCodec.decode(byteArrayOf(), 16)
        }

        @JvmStatic
        suspend fun loadCpuAd(
            loader: CpuAdLoader, newsPageCount: Int, slotId: String, ids: NameValuePair, scene: Int, keywords: String?,
        ): Slot<List<ShareParams>> {
            // The caller stays suspended until CpuAdListener passes a result to
            // ContinuationCallback, which resumes this continuation with it.
            return suspendCoroutine { continuation ->
                val nativeCPUManager = NativeCPUManager(
                    AppContextHolder.context,
                    slotId,
                    CpuAdListener(ids, ContinuationCallback<Slot<List<ShareParams>>>(continuation))
                )

                val requestBuilder = CPUAdRequest.Builder()
                requestBuilder.setDownloadAppConfirmPolicy(1)

                val prefsStore = PrefsStore
                val userIdKey = StringDecoder.decode(byteArrayOf(), 21)
                var userId = prefsStore.getString(userIdKey)

                // Generate and persist a 16-character user id on first use
                if (userId.isEmpty()) {
                    val generatedId = UUID.randomUUID().toString()
                    val toRemove = StringDecoder.decode(byteArrayOf(), 60)
                    val hashedId = generatedId.replace(toRemove, "")
                    // Takes the first 16 characters of the UUID string that is left after the
                    // removal.
                    userId = hashedId.substring(0, 16)

                    prefsStore.put(StringCodec.decode(byteArrayOf(), 214), userId)
                }
                requestBuilder.setCustomUserId(userId)

                requestBuilder.setListScene(scene)

                // Keywords are set only when present, so null and "" both leave the builder's
                // keywords unset.
                if (!keywords.isNullOrEmpty()) {
                    requestBuilder.setKeyWords(keywords)
                }

                val extraKey = StringDecoder.decode(byteArrayOf(), 214)
                val extraValue = StringCodec.decode(byteArrayOf(), 227)
                requestBuilder.addExtra(extraKey, extraValue)

                // Throws a NullPointerException inside the suspend block if the registry instance
                // is null, before any request is sent.
                Objects.requireNonNull(Registry.instance)
                val fontSizeIndex = Registry.instance.fontSize
                // Maps the stored setting: 1 gives LARGE, 2 gives EXTRA_LARGE, and any other
                // value, such as 0 or 5, falls back to REGULAR.
                val fontSize = when (fontSizeIndex) {
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
                requestBuilder.setLpFontSize(fontSize)

                // The request must be attached before loadAd is called, so that the page load uses
                // these parameters.
                nativeCPUManager.setRequestParameter(requestBuilder.build())
                // The request timeout is 10000 ms, which is 10 seconds.
                nativeCPUManager.setRequestTimeoutMillis(10000)

                // Parses the channel value as the place id: "1080" gives 1080, while an empty or
                // non-numeric value falls back to 1022.
                val adPlaceId = ids.value.toIntOrNull() ?: 1022
                nativeCPUManager.loadAd(newsPageCount, adPlaceId, true)
            }
        }
    }
}
