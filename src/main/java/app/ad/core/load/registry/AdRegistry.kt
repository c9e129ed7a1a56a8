package app.ad.core.load.registry

import java.util.concurrent.ConcurrentHashMap

/**
 * The ad preload registry: a handler per ad kind (registered once the SDK is ready). [preload]
 * asks a kind's handler for an ad up to [retries] times and keeps at most [maxSize] loaded per kind.
 */
class AdRegistry private constructor() {

    /** Loads one ad of the position it is given; true when an ad was loaded. */
    interface Handler {
        fun load(position: String): Boolean
    }

    @Volatile
    var maxSize: Int = 1

    @Volatile
    var retries: Int = 0

    private val handlers = ConcurrentHashMap<String, Handler>()
    private val loaded = ConcurrentHashMap<String, Int>()

    fun register(kind: String, handler: Handler) {
        handlers[kind] = handler
    }

    fun handler(kind: String): Handler? = handlers[kind]

    fun kinds(): Set<String> = handlers.keys

    /** Ads of [kind] loaded and not yet taken. */
    fun loadedCount(kind: String): Int = loaded[kind] ?: 0

    /** Preloads an ad of [kind] for [position] unless [maxSize] are loaded already; true when one is ready. */
    fun preload(kind: String, position: String): Boolean {
        val handler = handlers[kind] ?: return false
        if (loadedCount(kind) >= maxSize) return true
        for (attempt in 0..retries) {
            if (handler.load(position)) {
                loaded.merge(kind, 1, Int::plus)
                return true
            }
        }
        return false
    }

    /** Takes one loaded ad of [kind]; false when none is loaded. */
    fun take(kind: String): Boolean {
        var taken = false
        loaded.computeIfPresent(kind) { _, n -> taken = n > 0; if (n > 1) n - 1 else null }
        return taken
    }

    companion object {
        private val lazyInstance = lazy { AdRegistry() }

        @JvmStatic
        fun getInstance(): AdRegistry = lazyInstance.value
    }
}
