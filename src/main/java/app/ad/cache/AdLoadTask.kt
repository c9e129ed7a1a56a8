package app.ad.cache

import ad.display.model.AdResult
import ad.state.AdRequest
import ad.state.AdSlot
import app.ad.loader3.AdLoader
import app.data.function.Action
import com.vellafen.apiimpl.ad.AdSession
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * A queued load of one ad placement: takes a ready ad of the slot (cached, or ready in the SDK) and
 * reports to [callback] whether one was loaded, or the timeout when nothing answers.
 */
class AdLoadTask(
    request: AdRequest,
    slot: AdSlot,
    private val callback: Action<AdResult<AdRequest>?>?,
) : AdLoader(request, slot) {

    private var timeoutMillis = 0L

    fun setTimeout(millis: Long) {
        timeoutMillis = millis
    }

    override val priority: Int
        get() = adItem.priority

    override val retryCount: Int
        get() = adItem.attempts

    override fun load() {
        startTimer(timeoutMillis)
        val ad = AdCache.instance.obtainAd(adManager)
        if (ad == null) {
            postStatus(AdStatus.LOAD_FAILED, AdSession.NO_AD)
            return
        }
        setAdSlot(ad)
        postStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun setStatus(adStatus: AdStatus, msg: String) {
        super.setStatus(adStatus, msg)
        val status = AdSession.resultStatus(adStatus) ?: return
        cancelTimer()
        callback?.accept(AdResult(adItem, status, msg))
    }
}
