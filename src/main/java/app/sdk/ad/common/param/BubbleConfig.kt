package app.sdk.ad.common.param

import com.kits.core.base.util.log.EventBuilder
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/** Hears the ad SDK's ad parameter changes, logs them and tells the showing of that ad what became of it. */
class BubbleConfig : ADManager.ADParamCallback {
    override fun onStatusChanged(param: ADParam?, status: Int) {
        EventBuilder.tag("ADParam").info("status=$status param=$param")
        val listener = param?.let { AdSession.showing[it.id] } ?: return
        when (status) {
            ADParam.ADItemStaus_Opened -> listener.onShowSuccess(param)
            ADParam.ADItemStaus_Clicked -> listener.onClicked(param)
            ADParam.ADItemStaus_Rewarded -> listener.onRewardEarned(param)
            ADParam.ADItemStaus_Closed -> listener.onClosed(param)
        }
    }
}
