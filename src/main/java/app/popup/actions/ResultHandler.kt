/*
 * Reacts to an ad result for one placement by logging it through the shared event tracker. For one
 * status, it also posts the placement's ad availability to the view model's load state.
 */
package app.popup.actions

import ad.display.model.AdResult
import app.ad.listener.AdLoader
import app.data.function.Action
import app.data.function.Slot
import app.download.events.EventLogger
import app.strings.StringDecoder

/**
 * 处理广告结果
 */
class ResultHandler<T>(val viewModel: PopupScenesViewModel, val placementId: String) : Action<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException if the value is not an AdResult.
        val result = t as AdResult<*>
        val tracker = EventLogger.tracker
        // Inline-encoded text: each byte is XOR-ed with the one before it, the first one with 55
        val bytes = byteArrayOf()
        // Runs from the highest index down, so each byte is combined with the byte before it while
        // that byte is still in its stored form.
        for (index in 25 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (55 xor bytes[0].toInt()).toByte()
        tracker.log(PopupScenesViewModel.TAG + " " + String(bytes) + result)
        // Ordinal 2 is the third declared status constant. Results with any other status are only
        // logged.
        if (result.status.ordinal == 2) {
            // The posted Slot carries 0, a decoded string and whether AdLoader currently reports
            // ads for this placement.
            viewModel.adLoadState.post(
                Slot(
                    0,
                    StringDecoder.decode(byteArrayOf(), 196),
                    AdLoader.getInstance().hasAds(placementId),
                )
            )
        }
    }
}
