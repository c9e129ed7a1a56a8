package app.error.handlers

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2

object NoopErrorHandler : o0OO000o_2<Throwable> {
    override fun accept(throwable: Throwable) {
        // Errors are ignored
    }
}
