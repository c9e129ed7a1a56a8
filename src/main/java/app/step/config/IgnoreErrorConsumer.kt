package app.step.config

import reactive.functions.ActionConsumer

object IgnoreErrorConsumer : ActionConsumer<Throwable> {
    override fun accept(t: Throwable) {
        // ignore
    }
}
