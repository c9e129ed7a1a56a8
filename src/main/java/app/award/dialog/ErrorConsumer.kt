/*
 * Logs a failure from an RxJava stream to the owner's logger after casting the emitted item to
 * Throwable.
 */
package app.award.dialog

import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder as oOoOoO0O

class ErrorConsumer<T : Any>(val owner: GameAwardViewModel) : Consumer<T> {
    override fun accept(error: T) {
        val throwable = error as Throwable
        owner.logger.log(oOoOoO0O.decode(byteArrayOf(), 188) + throwable.message)
    }
}
