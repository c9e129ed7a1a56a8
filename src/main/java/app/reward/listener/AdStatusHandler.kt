/*
 * Acts as a callback for ad status changes and writes a debug log line through EventBroadcaster
 * for one status; the companion exposes one shared instance.
 */
package app.reward.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.strings.StringDecoder as oOoOoO0O

import app.bootstrap.EventBroadcaster

class AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(SHOW_STATUS: AdStatus) {
        // Only the status with ordinal 3 is reported.
        if (SHOW_STATUS.ordinal == 3) {
            EventBroadcaster.DebugLogger.log(oOoOoO0O.decode(byteArrayOf(), 236))
        }
    }

    companion object {
        @JvmField
        val instance = AdStatusHandler()
    }
}
