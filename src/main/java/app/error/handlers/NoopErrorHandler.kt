/*
 * Gives RxJava subscriptions an error callback that drops every failure it receives.
 */
package app.error.handlers

import io.reactivex.rxjava3.functions.Consumer

object NoopErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Errors are ignored
    }
}
