package app.timer.ui

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2

object NoOpErrorConsumer : o0OO000o_2<Throwable> {
    override fun accept(e: Throwable) {}
}
