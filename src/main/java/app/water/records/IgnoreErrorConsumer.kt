package app.water.records

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

/**
 * ignore Error
 */
object IgnoreErrorConsumer : o0OO000o_2<Any> {
    override fun accept(param: Any) {
        val error = param as Throwable
    }

}
