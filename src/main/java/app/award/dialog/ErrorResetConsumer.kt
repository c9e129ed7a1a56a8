/*
 * On a stream error, replaces the owner's award state with a default TimerConfig, reloads the
 * countdown fields from owner.state, then logs the error message.
 */
package app.award.dialog

import io.reactivex.rxjava3.functions.Consumer
import model.timer.config.TimerConfig
import app.strings.StringDecoder as oOoOoO0O

class ErrorResetConsumer<T : Any>(val owner: GameAwardViewModel) : Consumer<T> {
    override fun accept(error: T) {
        val throwable = error as Throwable
        owner.awardState = TimerConfig()
        owner.cacheSize = owner.state.durationSeconds
        owner.loading.value = owner.state.autoRestart
        // This line reads cacheSize, so it must come after the assignment above.
        owner.message.value = oOoOoO0O.decode(byteArrayOf(), 60) + owner.cacheSize
        owner.logger.log(oOoOoO0O.decode(byteArrayOf(), 43) + throwable.message)
    }
}
