/*
 * Consumer of Throwable whose accept ignores its argument, so errors are dropped.
 */
package app.timer.ui

import io.reactivex.rxjava3.functions.Consumer

object NoOpErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
