package app.award.dialog

import io.reactivex.rxjava3.functions.Consumer
import o0OOOO0O.oOoOo0OO.oOoOoO0O

class ErrorConsumer<T>(val owner: GameAwardViewModel) : Consumer<T> {
    override fun accept(error: T) {
        val throwable = error as Throwable
        owner.logger.log(oOoOoO0O.oO0OoOO(byteArrayOf(), 188) + throwable.message)
    }
}
