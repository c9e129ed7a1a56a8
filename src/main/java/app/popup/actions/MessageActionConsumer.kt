/*
 * Logs each ad result together with the supplied message, reports an event tagged with the current
 * scene for status ordinals 3, 4, 6 and 7, then passes the status to the downstream consumer.
 * Logging and reporting run before forwarding, so downstream sees a status only after it has been
 * recorded.
 */
package app.popup.actions

import ad.display.model.AdResult
import app.common.report.event.EventReporter
import app.strings.StringDecoder
import app.data.function.Action
import app.download.events.EventLogger
import app.strings.StringDecoder as TextCipher

/**
 * 记录并上报广告状态，再把状态交给下游
 */
class MessageActionConsumer<T>(
    val viewModel: GlobalState,
    val message: String,
    val consumer: Action<Any?>
) : Action<T> {
    @Throws(Throwable::class)
    override fun accept(t: T) {
        // The cast assumes every value is an AdResult; any other type throws ClassCastException
        // out of accept.
        val result = t as AdResult<*>
        // 逐字节异或还原日志文本
        val bytes = byteArrayOf()
        // Walks from the highest index down so each byte is XORed with its predecessor's
        // still-encoded value; an ascending loop would chain on bytes already restored.
        for (index in 21 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed key instead.
        bytes[0] = (10.toByte().toInt() xor bytes[0].toInt()).toByte()
        val logText = String(bytes, Charsets.UTF_8)
        EventLogger.tracker.log(
            "${GlobalState.TAG} $logText$message${StringDecoder.decode(byteArrayOf(), 5)}$result"
        )
        // Other ordinals get no report but are still forwarded below.
        when (result.status.ordinal) {
            3 -> {
                val scene = viewModel.config().scene
                EventReporter.report(
                    TextCipher.decode(byteArrayOf(), 156),
                    TextCipher.decode(byteArrayOf(), 7),
                    scene
                )
            }
            4 -> {
                val scene = viewModel.config().scene
                EventReporter.report(
                    TextCipher.decode(byteArrayOf(), 228),
                    StringDecoder.decode(byteArrayOf(), 89),
                    scene
                )
            }
            6 -> {
                val scene = viewModel.config().scene
                EventReporter.report(
                    TextCipher.decode(byteArrayOf(), 97),
                    StringDecoder.decode(byteArrayOf(), 202),
                    scene
                )
            }
            7 -> {
                val scene = viewModel.config().scene
                EventReporter.report(
                    TextCipher.decode(byteArrayOf(), 246),
                    StringDecoder.decode(byteArrayOf(), 182),
                    scene
                )
            }
        }
        // Forwards result.status rather than the whole result, so downstream receives an AdStatus.
        consumer.accept(result.status)
    }
}
