package app.records.cache

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

object IgnoreErrorConsumer : o0OO000o_2<Throwable> {
    // Errors are dropped without any handling.
    override fun accept(error: Throwable) {
    }
}
