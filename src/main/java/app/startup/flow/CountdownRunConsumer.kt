/*
 * On each accept it ignores the Boolean, runs the first action, decrements the shared counter and
 * then runs the second action.
 */
package app.startup.flow

import app.data.function.Action
import java.util.concurrent.atomic.AtomicInteger

class CountdownRunConsumer<T>(
    private val firstAction: Runnable,
    private val counter: AtomicInteger,
    private val secondAction: Runnable
) : Action<Boolean> {
    override fun accept(t: Boolean) {
        firstAction.run()
        // Decrementing before secondAction runs lets a check on the same counter see the new
        // value.
        counter.decrementAndGet()
        secondAction.run()
    }
}
