package ad.state

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer
import app.ads.sdk.loader.core.event.listener.AdEventListener

/**
 * Also the listener a plaque page ([app.ad.plaque.PlaqueAdFragment]) reports to: its events come in
 * the same status order (3, 4, 6, 7) as [onChanged] dispatches.
 */
open class AdStatusObserver : Observer<Any?>, AdEventListener {

    override fun onAdShow() = onAdLoaded()
    override fun onAdClick() = onAdFailed()
    override fun onAdClose() = onAdShown()
    override fun onAdError() = onAdClicked()


    override fun onChanged(status: Any?) {
        val adStatus = status as AdStatus?
        if (adStatus != null) {
            // Dispatches by the status's position in AdStatus
            when (adStatus.ordinal) {
                3 -> onAdLoaded()
                4 -> onAdFailed()
                6 -> onAdShown()
                7 -> onAdClicked()
            }
        }
    }

    open fun onAdLoaded() {

    }

    open fun onAdFailed() {

    }

    open fun onAdShown() {

    }

    open fun onAdClicked() {

    }
}
