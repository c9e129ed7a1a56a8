package com.vellafen.apiimpl.ad

import ad.display.model.AdResult
import ad.mediation.reward.AdEventTracker
import ad.state.AdRequest
import ad.state.AdSlot
import app.ad.cache.AdCache
import app.ad.nativeview.AdViewHolder
import app.ad.nativeview.NativeAdItem
import app.data.function.Action
import app.log.host.FragmentHost
import app.log.host.HostCallback
import com.vellafen.apiimpl.ad.entity.AdStatus
import ui.nativead.template.NativeAdViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus as ResultStatus

/**
 * One showing of an ad placement on a host: takes a ready ad of the slot (cached, or ready in the
 * SDK), lays its view into the host's container and reports each status to the caller. With no ad
 * ready it reports an error at once; the request's timeout ends a show that never reports back.
 */
class AdSession(
    val request: AdRequest,
    val adSlot: AdSlot,
    private val callback: Action<AdResult<AdRequest>?>?,
) : AdEventTracker(adSlot.network), HostCallback {

    private var item: NativeAdItem? = null

    fun start(host: FragmentHost, owner: NativeAdViewFactory?, parent: NativeAdViewFactory?) {
        startTimer(request.timeoutMillis)
        val ad = AdCache.instance.obtainAd(adSlot)
        if (ad == null) {
            postStatus(AdStatus.ERROR, NO_AD)
            return
        }
        item = ad
        showing[ad.adParam.id] = this
        try {
            val holder = AdViewHolder().also { it.host = host }
            holder.addADView(ad.createAdView(adSlot.placement, holder, owner, parent, this), adSlot.type)
            postStatus(AdStatus.SHOW_SUCCESS)
        } catch (e: Exception) {
            postStatus(AdStatus.SHOW_FAILED, e.message ?: "")
        }
    }

    override fun setStatus(adStatus: AdStatus, msg: String) {
        super.setStatus(adStatus, msg)
        val status = resultStatus(adStatus) ?: return
        cancelTimer()
        callback?.accept(AdResult(request, status, msg))
    }

    override fun handle(host: FragmentHost, factory: NativeAdViewFactory, data: NativeAdViewFactory): Boolean {
        close()
        start(host, factory, data)
        return true
    }

    override fun close() {
        cancelTimer()
        item?.let { showing.remove(it.adParam.id) }
        item?.release()
        item = null
    }

    companion object {
        const val NO_AD = "no ad"

        /** The showings of the ads on screen, by their ad param's id: the SDK's reports on an ad go to its showing. */
        @JvmField
        val showing: MutableMap<String, AdEventTracker> = java.util.concurrent.ConcurrentHashMap()

        /** The status the app's screens get for a mediation status (null: not reported to them). */
        @JvmStatic
        fun resultStatus(status: AdStatus): ResultStatus? = when (status) {
            AdStatus.LOAD_SUCCESS -> ResultStatus.LOAD_SUCCESS
            AdStatus.LOAD_END -> ResultStatus.LOAD_END
            AdStatus.SHOW_SUCCESS -> ResultStatus.SHOW_SUCCESS
            AdStatus.CLICK -> ResultStatus.CLICK
            AdStatus.CLOSE -> ResultStatus.CLOSE
            AdStatus.REWARD -> ResultStatus.REWARD
            AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.ERROR -> ResultStatus.ERROR
            AdStatus.NORMAL, AdStatus.LOAD_START -> null
        }
    }
}
