/*
 * Abstract callback that decides whether a menu item is intercepted and whether a menu-item
 * consumer is filtered.
 */
package app.base.callback

import app.data.function.MenuItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * @ClassName ResultCallback
 */
abstract class ResultCallback() {
    abstract fun shouldIntercept(item: MenuItem): Boolean
    abstract fun shouldFilter(consumer: Consumer<MenuItem>): Boolean
}
