/*
 * Error handler that casts the received value to Throwable and discards it.
 */
package app.water.records

import io.reactivex.rxjava3.functions.Consumer

/**
 * ignore Error
 */
object IgnoreErrorConsumer : Consumer<Any> {
    override fun accept(param: Any) {
        val error = param as Throwable
    }

}
