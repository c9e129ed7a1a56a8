/*
 * Error handler that discards every throwable, so failed streams end silently.
 */
package app.step.config

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // ignore
    }
}
