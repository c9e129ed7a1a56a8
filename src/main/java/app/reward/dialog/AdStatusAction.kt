package app.reward.dialog

import app.bootstrap.EventBroadcaster
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusAction : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (status.ordinal == 3) {
            EventBroadcaster.DebugLogger.log(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 193))
        }
    }
}
