package app.award.dialog

import io.reactivex.rxjava3.functions.Consumer
import model.timer.config.TimerConfig
import o0OOOO0O.oOoOo0OO.oOoOoO0O

class ResultConsumer<T>(val owner: GameAwardViewModel) : Consumer<T> {
    override fun accept(result: T) {
        val timerConfig = result as TimerConfig?
        timerConfig?.let {
            owner.awardState = it
            owner.cacheSize = it.durationSeconds
            owner.loading.value = it.autoRestart
            owner.message.value = o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 3) + owner.cacheSize
        } ?: run {
            owner.awardState = TimerConfig()
            owner.cacheSize = owner.state.durationSeconds
            owner.loading.value = owner.state.autoRestart
            owner.message.value = oOoOoO0O.oO0OoOO(byteArrayOf(), 70) + owner.cacheSize
        }
    }
}
