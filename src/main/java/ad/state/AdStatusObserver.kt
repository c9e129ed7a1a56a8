package ad.state

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer as LiveDataObserver

open class AdStatusObserver : LiveDataObserver<Any?> {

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
