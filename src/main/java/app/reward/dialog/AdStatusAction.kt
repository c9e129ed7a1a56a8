/*
 * Writes a debug log entry when handed an ad status whose ordinal is 3, and ignores every other
 * status.
 */
package app.reward.dialog

import app.strings.StringDecoder
import app.bootstrap.EventBroadcaster
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusAction : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (status.ordinal == 3) {
            EventBroadcaster.DebugLogger.log(StringDecoder.decode(byteArrayOf(), 193))
        }
    }
}
