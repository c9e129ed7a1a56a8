package app.body.viewmodel

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

object NoOpErrorConsumer : o0OO000o_2<Throwable> {
    override fun accept(t: Throwable) {}
}
