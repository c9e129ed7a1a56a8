/*
 * Accepts any Throwable from an Rx stream and discards it without action.
 */
package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object ErrorSink : Consumer<Throwable> {
    override fun accept(t: Throwable) { /* errors are ignored */
    }
}
