package app.water.records

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2

/**
 * ignore Error
 */
object IgnoreErrorConsumer : o0OO000o_2<Any> {
    override fun accept(param: Any) {
        val error = param as Throwable
    }

}
