/*
 * Runs the wrapped action on every accept and ignores the Boolean value.
 */
package app.startup.flow

import app.data.function.Action

class RunnableConsumer<T>(private val action: Runnable) : Action<Boolean> {
    override fun accept(t: Boolean) {
        action.run()
    }
}
