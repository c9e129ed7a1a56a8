package ad.settings

import java.util.concurrent.Callable

/**
 * Callable that always returns the long it was created with.
 */
class LongValueCallable<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}
