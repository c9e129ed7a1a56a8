package app.base.callback

import app.data.function.MenuItem
import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

/**
 * @ClassName ResultCallback
 */
abstract class ResultCallback() {
    abstract fun shouldIntercept(item: MenuItem): Boolean
    abstract fun shouldFilter(consumer: o0OO000o_2<MenuItem>): Boolean
}
