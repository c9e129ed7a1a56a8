package app.records.cache

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    // Errors are dropped without any handling.
    override fun accept(error: Throwable) {
    }
}
