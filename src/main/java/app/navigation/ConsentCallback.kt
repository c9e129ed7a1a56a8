/*
 * Adapts an Int status callback to an Action, always passing true regardless of status.
 */
package app.navigation

import app.data.function.Action

class ConsentCallback(val callback: Action<Boolean>) : (Int) -> Unit {
    override fun invoke(status: Int) {
        callback.accept(true)
    }
}
