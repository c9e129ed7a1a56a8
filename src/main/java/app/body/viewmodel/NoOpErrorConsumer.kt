/*
 * Error consumer that discards every throwable, so stream errors pass silently.
 */
package app.body.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
