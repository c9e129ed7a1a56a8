package app.step.config

import io.reactivex.rxjava3.functions.Consumer as ActionConsumer

object IgnoreErrorConsumer : ActionConsumer<Throwable> {
    override fun accept(t: Throwable) {
        // ignore
    }
}
