/*
 * Logs every ad result and reports an event tagged with the current scene for status ordinals 3
 * and 4. Ordinal 4 also clears the view model's adShowing flag and unlocks the host when it is a
 * TypedActivity. Unlike MessageActionConsumer, nothing is forwarded afterwards.
 */
package app.popup.actions

import androidx.fragment.app.FragmentActivity
import ad.display.model.AdResult
import app.common.report.event.EventReporter
import app.strings.StringDecoder
import app.data.function.Action
import app.download.events.EventLogger
import app.kots.manager.TypedActivity
import app.strings.StringDecoder as TextCipher

/**
 * 统一广告状态消费者
 * 处理广告加载过程中的状态变化
 */
class StatusActionConsumer<T>(
    val viewModel: GlobalState,
    val activity: FragmentActivity
) : Action<T> {
    @Throws(Throwable::class)
    override fun accept(t: T) {
        val result = t as AdResult<*>
        // 逐字节异或还原日志文本
        val bytes = byteArrayOf()
        // Uses the same backward XOR chain as MessageActionConsumer, here over indices 18 to 1,
        // with a different key for byte 0.
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (218.toByte().toInt() xor bytes[0].toInt()).toByte()
        val logText = String(bytes, Charsets.UTF_8)
        EventLogger.tracker.log("${GlobalState.TAG} $logText$result")
        when (result.status.ordinal) {
            3 -> {
                val scene = viewModel.config().scene
                EventReporter.report(
                    TextCipher.decode(byteArrayOf(), 248),
                    StringDecoder.decode(byteArrayOf(), 147),
                    scene
                )
            }
            4 -> {
                val scene = viewModel.config().scene
                EventReporter.report(
                    TextCipher.decode(byteArrayOf(), 80),
                    StringDecoder.decode(byteArrayOf(), 132),
                    scene
                )
                // compareAndSet flips the flag only when it is currently true, so a repeated
                // ordinal 4 leaves it false with no further effect.
                viewModel.adShowing.compareAndSet(true, false)
                // Only a TypedActivity host can be unlocked; other FragmentActivity hosts skip
                // this step.
                if (activity is TypedActivity) activity.setLocked(false)
            }
        }
    }
}
