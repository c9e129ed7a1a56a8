package app.base.callback

import app.data.function.MenuItem
import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2

/**
 * @ClassName ResultCallback
 */
abstract class ResultCallback() {
    abstract fun shouldIntercept(item: MenuItem): Boolean
    abstract fun shouldFilter(consumer: o0OO000o_2<MenuItem>): Boolean
}
