/*
 * Applies a TimerConfig result to the owner: its duration and auto-restart flag feed cacheSize,
 * loading and message, and a null result falls back to a default config and owner.state.
 */
package app.award.dialog

import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import model.timer.config.TimerConfig
import app.strings.StringDecoder as oOoOoO0O

class ResultConsumer<T : Any>(val owner: GameAwardViewModel) : Consumer<T> {
    override fun accept(result: T) {
        val timerConfig = result as TimerConfig?
        timerConfig?.let {
            owner.awardState = it
            owner.cacheSize = it.durationSeconds
            owner.loading.value = it.autoRestart
            owner.message.value = StringDecoder.decode(byteArrayOf(), 3) + owner.cacheSize
        } ?: run {
            owner.awardState = TimerConfig()
            owner.cacheSize = owner.state.durationSeconds
            owner.loading.value = owner.state.autoRestart
            owner.message.value = oOoOoO0O.decode(byteArrayOf(), 70) + owner.cacheSize
        }
    }
}
