package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

object ErrorSink : o0OO000o_2<Throwable> {
    override fun accept(t: Throwable) { /* errors are ignored */
    }
}
