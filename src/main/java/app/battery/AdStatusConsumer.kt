/*
 * Logs each ad status it receives and reports an analytics event for two of the statuses.
 * AppForegroundTracker passes the shared instance to AdLauncher.launch, so ad outcomes arrive
 * here.
 */
package app.battery

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import app.crash.LogUtil
import app.common.report.event.EventReporter
import app.data.function.Action

class AdStatusConsumer<T> : Action<AdStatus> {
    companion object {
        /**
         * Single shared consumer, so callers need not create one for each ad launch.
         */
        val instance = AdStatusConsumer<Any>()
    }

    /**
     * A null status is logged and nothing else happens.
     */
    override fun accept(obj: AdStatus?) {
        val adStatus = obj as AdStatus?
        LogUtil.info(TextDecoder.decode(byteArrayOf(), 186),
            StringDecoder.decode(byteArrayOf(), 100) + adStatus)
        if (adStatus != null) {
            val ordinal = adStatus.ordinal
            // Branches on the enum position, not the constant name: ordinal 3 and ordinal 4 each
            // report their own event, and every other ordinal reports nothing.
            if (ordinal != 3) {
                if (ordinal == 4) {
                    EventReporter.report(
                        TextDecoder.decode(byteArrayOf(), 19))
                }
            } else {
                EventReporter.report(
                    TextDecoder.decode(byteArrayOf(), 216))
            }
        }
    }
}
