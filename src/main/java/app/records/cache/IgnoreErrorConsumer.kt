package app.records.cache

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2

object IgnoreErrorConsumer : o0OO000o_2<Throwable> {
    // Errors are dropped without any handling.
    override fun accept(error: Throwable) {
    }
}
