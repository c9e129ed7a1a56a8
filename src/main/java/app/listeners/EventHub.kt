/*
 * Provides one lazily built EventHub, shared across threads, that holds listeners of any type in a
 * copy-on-write set.
 */
package app.listeners

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

class EventHub {
    companion object {
        val hub by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventHub() }
    }

    val listeners = CopyOnWriteArraySet<Any>()
}
