/*
 * Handles an ad result by logging it, optionally reporting an event tied to the current scene, and
 * passing the status on. accept casts its input to AdResult and writes one tracker line built from
 * the view model TAG, a decoded text, the label and the result. It then picks an event by the
 * status ordinal: 3, 4, 6 and 7 each report their own pair of decoded strings with the current
 * scene id, and any other ordinal reports nothing. If nothing throws, the status then reaches
 * consumer.
 */
package app.popup.actions

import app.common.report.event.EventReporter.report as logEvent
import app.popup.actions.PopupScenesViewModel as GlobalState
import app.strings.StringDecoder as TextDecoder
import app.data.function.Action
import ad.display.model.AdResult
import app.download.events.EventLogger
import app.strings.StringDecoder

class ByteStrings<T>(
    private val state: GlobalState,
    private val label: String,
    private val consumer: Action<Any?>,
) : Action<T> {

    override fun accept(data: T) {
        // Callers must pass an AdResult; this unchecked cast throws ClassCastException otherwise,
        // before anything is logged or forwarded.
        val result = data as AdResult<*>
        val tracker = EventLogger.tracker
        val builder = StringBuilder().append(GlobalState.TAG).append(' ')
        // In-place XOR chain decoding of an embedded string
        val bytes = byteArrayOf()
        var index = 22
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (77 xor bytes[0].toInt()).toByte()
        tracker.log(
            builder.append(String(bytes, Charsets.UTF_8)).append(label)
                .append(StringDecoder.decode(byteArrayOf(), 9)).append(result)
                .toString()
        )
        // Matching on ordinal ties these cases to the order of the status enum's constants, so
        // reordering them changes which event is sent; ordinal 5, for example, reports nothing but
        // is still forwarded.
        when (result.status.ordinal) {
            3 -> {
                val sceneId = state.currentScene().id
                logEvent(
                    StringDecoder.decode(byteArrayOf(), 81),
                    StringDecoder.decode(byteArrayOf(), 48),
                    sceneId
                )
            }

            4 -> {
                val sceneId = state.currentScene().id
                logEvent(
                    TextDecoder.decode(byteArrayOf(), 252),
                    TextDecoder.decode(byteArrayOf(), 103),
                    sceneId
                )
            }

            6 -> {
                val sceneId = state.currentScene().id
                logEvent(
                    TextDecoder.decode(byteArrayOf(), 140),
                    StringDecoder.decode(byteArrayOf(), 11),
                    sceneId
                )
            }

            7 -> {
                val sceneId = state.currentScene().id
                logEvent(
                    StringDecoder.decode(byteArrayOf(), 169),
                    StringDecoder.decode(byteArrayOf(), 254),
                    sceneId
                )
            }
        }
        // Runs after any event report, so whatever consumer does sees that report already sent.
        consumer.accept(result.status)
    }

}
