package app.error.handlers

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

object NoopErrorHandler : o0OO000o_2<Throwable> {
    override fun accept(throwable: Throwable) {
        // Errors are ignored
    }
}
