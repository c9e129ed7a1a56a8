package app.timer.ui

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

object NoOpErrorHandler : o0OO000o_2<Throwable> {
    override fun accept(e: Throwable) {}
}
