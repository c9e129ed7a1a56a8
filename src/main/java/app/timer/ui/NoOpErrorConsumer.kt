/*
 * RxJava error callback that silently discards every Throwable passed to it.
 */
package app.timer.ui

import io.reactivex.rxjava3.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
