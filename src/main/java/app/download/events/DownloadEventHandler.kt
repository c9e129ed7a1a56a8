package app.download.events

import ad.display.model.AdResult
import app.strings.StringDecoder as BytesDecoder
import app.crash.LogUtil
import app.data.function.Action
import app.files.apps.EventTracker as EventReporter
import app.lock.ForceShowActivity as GifC
import ad.state.AdRequest
import app.strings.StringDecoder

class DownloadEventHandler(
    @JvmField val activity: GifC
) : Action<AdResult<AdRequest>?> {
    override fun accept(value: AdResult<AdRequest>?) {
        val result = value as AdResult<*>
        LogUtil.info(StringDecoder.decode(byteArrayOf(),230), StringDecoder.decode(byteArrayOf(),203) + result)
        // Branches on the ordinal of the result status
        when (result.status.ordinal) {
            3 -> {
                EventReporter.trackEvent(activity.config?.slotId ?:
                StringDecoder.decode(byteArrayOf(),240), mapOf(StringDecoder.decode(byteArrayOf(),79) to BytesDecoder.decode(byteArrayOf(),
                72)))
                activity.job?.cancel()
                activity.job = null
            }
            4 -> {
                EventReporter.trackEvent(activity.config?.slotId ?:
                StringDecoder.decode(byteArrayOf(),170), mapOf(BytesDecoder.decode(byteArrayOf(),
                60) to StringDecoder.decode(byteArrayOf(),134)))
                activity.canExit.set(false)
            }
            6 -> {
                activity.reported = true
                EventReporter.trackEvent(activity.config?.slotId ?:
                BytesDecoder.decode(byteArrayOf(),134), mapOf(StringDecoder.decode(byteArrayOf(),196) to StringDecoder.decode(byteArrayOf(),
                87)))
                activity.finish()
            }
            7 -> activity.finish()
            else -> {}
        }
    }
}
