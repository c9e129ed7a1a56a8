/*
 * Routes ad requests by ad id to a slot found in the current entry of QueryBuilder.DEFAULT. It
 * then does one of three things: starts a session bound to a fragment host, queues a background
 * load task, or reports how many cached ads are available for that slot. All three entry points
 * share the same lookup, and a missing slot list or unknown id is logged. Where a callback exists,
 * that failure is also reported as an AdResult with AdStatus.ERROR. The slot list is fetched on
 * every call rather than held in a field.
 */
package app.ad.loader

import app.data.function.Action
import app.ad.listener.DefaultLabel
import app.ad.listener.QueryBuilder
import app.ad.listener.AdLoaderDelegate as RequestHandler
import app.log.host.FragmentHost
import app.log.host.HostCallback
import ad.display.model.AdResult
import ad.state.AdRequest
import app.log.LogHelper
import app.ad.cache.AdCache
import app.ad.cache.AdLoadTask
import app.ad.loader4.AdLoadManager
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import app.strings.StringDecoder

/**
 * Holds no fields, so every call depends only on its arguments and on the shared QueryBuilder and
 * AdCache instances.
 */
class AdLoaderImpl : RequestHandler {
    /**
     * Returns the started AdSession as the host callback. A null return means an error result has
     * already been delivered through callback, so callers should not report the failure a second
     * time.
     */
    override fun resolve(
        request: AdRequest,
        host: FragmentHost,
        callback: Action<AdResult<AdRequest>?>
    ): HostCallback? {
        val controller = QueryBuilder.DEFAULT.getInstance()
        val slotList = controller.currentEntry()
        if (slotList == null) {
            LogHelper.logError(
                DefaultLabel.instance,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 210),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 192)
            )
            callback.accept(
                AdResult(
                    request,
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 40)
                )
            )
            return null
        }
        // A null slot means the requested ad id is not configured in the current slot list.
        val adSlot = slotList.findSlot(request.adId, 0)
        if (adSlot == null) {
            LogHelper.logError(
                DefaultLabel.instance,
                StringDecoder.decode(byteArrayOf(), 104),
                BuilderDecoder.decode(
                    byteArrayOf(),
                    13,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 211)).append(request.adId)
                )
            )
            callback.accept(
                AdResult(
                    request,
                    AdStatus.ERROR,
                    BuilderDecoder.decode(
                        byteArrayOf(),
                        96,
                        StringBuilder().append(ObfuscatedStringDecoder.decode(byteArrayOf(), 233)).append(request.adId)
                    )
                )
            )
            return null
        }
        // Only a non-positive timeout is replaced; a caller-set value such as 3000 is kept. The
        // request is changed in place, so the chosen value travels with it into the session. For
        // example, a request with timeout 0 whose slot type has no entry in limits ends up with
        // 5000.
        if (request.timeoutMillis <= 0L) {
            // Per-type timeout, 5 s when the slot type has none configured
            request.timeoutMillis =
                QueryBuilder.DEFAULT.getInstance().limits[adSlot.type] ?: 5000L
        }
        val session = AdSession(request, adSlot, callback)
        // The session is started before it is returned, so the host always receives one that is
        // already running.
        session.start(host, request.owner, request.parent)
        return session
    }

    /**
     * Builds a fresh AdRequest from the id alone and queues a load instead of binding to a host.
     * Returns true only when the task was enqueued; false means an error result was already sent
     * through callback.
     */
    override fun contains(adId: String, callback: Action<AdResult<AdRequest>?>): Boolean {
        val request = AdRequest(adId)
        val controller = QueryBuilder.DEFAULT.getInstance()
        val slotList = controller.currentEntry()
        if (slotList == null) {
            LogHelper.logError(
                DefaultLabel.instance,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 46),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 61)
            )
            callback.accept(
                AdResult(
                    request,
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 112)
                )
            )
            return false
        }
        val adSlot = slotList.findSlot(adId, 0)
        if (adSlot == null) {
            val logTag = ObfuscatedStringDecoder.decode(byteArrayOf(), 165)
            // The log text and the callback message go into separate builders, each seeded with
            // adId before its second decode call.
            val logBuilder = StringBuilder()
            BuilderDecoder.decode(
                byteArrayOf(),
                3,
                logBuilder,
                adId
            )
            LogHelper.logError(
                DefaultLabel.instance,
                logTag,
                BuilderDecoder.decode(
                    byteArrayOf(),
                    208,
                    logBuilder
                )
            )
            val messageBuilder = StringBuilder()
            BuilderDecoder.decode(
                byteArrayOf(),
                85,
                messageBuilder,
                adId
            )
            callback.accept(
                AdResult(
                    request,
                    AdStatus.ERROR,
                    BuilderDecoder.decode(
                        byteArrayOf(),
                        107,
                        messageBuilder
                    )
                )
            )
            return false
        }
        val task = AdLoadTask(request, adSlot, callback)
        // Queued loads use a fixed 60000 ms timeout, independent of the per-type limits that
        // resolve applies.
        task.setTimeout(60000L)
        AdLoadManager.instance.enqueue(task)
        return true
    }

    /**
     * Returns the number of available cached ads for the id's slot. A missing slot list or unknown
     * id also yields 0, so callers cannot tell it apart from an empty cache.
     */
    override fun indexOf(adId: String): Int {
        val slotList = QueryBuilder.DEFAULT.getInstance().currentEntry()
        if (slotList == null) {
            LogHelper.logError(
                DefaultLabel.instance,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 214),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 166)
            )
            return 0
        }
        val adSlot = slotList.findSlot(adId, 0)
        if (adSlot != null) {
            return AdCache.instance.countAvailable(adSlot)
        }
        LogHelper.logError(
            DefaultLabel.instance,
            StringDecoder.decode(byteArrayOf(), 108),
            StringDecoder.decode(byteArrayOf(), 157)
        )
        return 0
    }

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 151)
        }
    }

}
