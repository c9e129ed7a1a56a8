package app.history.viewmodel

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2

object ErrorSinkAlt : o0OO000o_2<Throwable> {
    override fun accept(t: Throwable) { /* errors are ignored */
    }
}
