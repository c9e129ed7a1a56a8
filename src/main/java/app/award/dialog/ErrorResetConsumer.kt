package app.award.dialog

import io.reactivex.rxjava3.functions.Consumer
import model.timer.config.TimerConfig
import o0OOOO0O.oOoOo0OO.oOoOoO0O

class ErrorResetConsumer<T>(val owner: GameAwardViewModel) : Consumer<T> {
    override fun accept(error: T) {
        val throwable = error as Throwable
        owner.awardState = TimerConfig()
        owner.cacheSize = owner.state.durationSeconds
        owner.loading.value = owner.state.autoRestart
        owner.message.value = oOoOoO0O.oO0OoOO(byteArrayOf(), 60) + owner.cacheSize
        owner.logger.log(oOoOoO0O.oO0OoOO(byteArrayOf(), 43) + throwable.message)
    }
}
