package ad.util.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * Property delegate: the value set last, else what [source] gives, else [fallback]'s value
 * (source returning null means "not configured").
 */
open class FallbackDelegate<T>(private val fallback: Callable<T>, private val source: Callable<T?>) {

    @Volatile
    private var assigned: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        assigned ?: source.call() ?: fallback.call()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        assigned = value
    }
}
