/*
 * Abstract base pairing one ad request with its slot, built on an event tracker for the slot's
 * network and implementing the load-request contract. Attaching a native ad calls the inherited
 * destroy(), then copies the ad's platform and price into the request and the request's extras
 * into the ad. On timeout it logs the elapsed time and posts an error status.
 */
package app.ad.loader3

import com.vellafen.apiimpl.ad.entity.AdStatus
import ad.mediation.reward.AdEventTracker
import ad.state.AdRequest
import ad.state.AdSlot
import app.ad.config.AdHelper
import app.ad.listener.DefaultLabel
import app.ad.nativeview.NativeAdItem
import app.log.LogHelper
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

abstract class AdLoader(
    val adItem: AdRequest,
    val adManager: AdSlot
) : AdEventTracker(adManager.network),
    AdLoadListener {

    @JvmField
    var adSlot: NativeAdItem? = null

    /**
     * destroy() runs before the attached ad is released; a null adSlot skips only the second step.
     */
    fun release() {
        destroy()
        adSlot?.release()
    }

    /**
     * The parent timeout handling runs first, so the elapsed time logged below is read after it.
     */
    override fun onTimeout() {
        super.onTimeout()
        val s = TextDecoder.decode(byteArrayOf(), 9)
        LogHelper.logInfo(
            DefaultLabel.instance,
            tag,
            BuilderDecoder.decode(
                byteArrayOf(),
                156,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 40)).append(getElapsedTime())
            )
        )
        postStatus(AdStatus.ERROR, s)
    }

    override val manager: AdSlot
        get() = adManager


    override fun notifyStatus(status: AdStatus, s: String) {
        postStatus(status, s)
    }

    override fun setAdSlot(adSlot: NativeAdItem?) {
        LogHelper.logInfo(
            DefaultLabel.instance,
            TextDecoder.decode(byteArrayOf(), 97),
            StringDecoder.decode(byteArrayOf(), 85) + adSlot?.adId
        )
        this.adSlot = adSlot
        if (adSlot != null) {
            // Only a non-null ad triggers destroy() and the copying below; passing null just
            // clears the field.
            destroy()
            adSlot.adParam?.run {
                val name = this.platformName
                // Inside run, this is the ad's param, so the source comes from the ad's platform
                // name.
                adItem.source = AdHelper.parseAdSource(name)
                // 价格
                adItem.sequence = this.ecpm.toInt()
                // The direction is request to ad: each request extra is written into the ad's
                // param through setExtraInfo.
                adItem.extras?.forEach {
                    this.setExtraInfo(it.key, it.value)
                }
            }
        }
    }

}
