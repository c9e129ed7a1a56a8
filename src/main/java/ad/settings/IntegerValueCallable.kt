package ad.settings

import java.util.concurrent.Callable

/**
 * Callable that always returns the int it was created with.
 */
class IntegerValueCallable<V>(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}
