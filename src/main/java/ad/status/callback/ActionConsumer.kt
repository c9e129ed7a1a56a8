/*
 * Receives ad results and logs each result's status and the shared sequence counter. It then
 * forwards the status to one AdEventListener callback, chosen by the status ordinal.
 * AdLoader.counter is updated before any listener runs, so the callbacks already see the newest
 * sequence.
 */
package ad.status.callback

import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as TextDecoder
import ad.display.model.AdResult
import ad.state.AdRequest
import app.data.function.Action
import app.strings.StringDecoder

class ActionConsumer(val listener: AdEventListener) : Action<AdResult<AdRequest>> {
    override fun accept(data: AdResult<AdRequest>) {
        val result = data as AdResult<AdRequest>
        EventBuilder.create(StringDecoder.decode(byteArrayOf(), 70))
            .log(StringDecoder.decode(byteArrayOf(), 207) + result.status + "]")
        // If the result has no data or a null sequence, the previous counter is kept. For example,
        // a counter of 4 with sequence 9 becomes 9, while a null data leaves it at 4.
        AdLoader.counter = result.data?.sequence ?: AdLoader.counter
        EventBuilder.create(StringDecoder.decode(byteArrayOf(), 70))
            .log(
                TextDecoder.decode(
                    byteArrayOf(), 57
                ) + AdLoader.counter + "]"
            )
        // dispatch on the ordinal of the status
        when (result.status.ordinal) {
            // An ordinal above 7 matches no branch, so no listener method is called for it.
            0 -> {
                listener.onNormal()
            }
            1 -> {
                listener.onLoadSuccess()
            }
            2 -> {
                listener.onLoadEnd()
            }
            3 -> {
                // Ordinal 3 uses the same load-success callback as ordinal 1.
                listener.onLoadSuccess()
            }
            4 -> {
                listener.onClick()
            }
            5 -> {
                listener.onReward()
            }
            6 -> {
                listener.onClose()
            }
            7 -> {
                listener.onError(StringDecoder.decode(byteArrayOf(), 163))
            }
        }
    }
}
