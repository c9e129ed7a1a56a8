package app.ad.loader4

import app.ad.loader3.AdLoadListener
import app.pool.ObjectPool
import java.util.concurrent.atomic.AtomicBoolean

/** Loads the queued requests of one ad placement, one after another. */
class AdLoader(val placement: String) {

    @JvmField
    val pendingQueue = ObjectPool<AdLoadListener>()

    private val loading = AtomicBoolean(false)

    /** Runs the queued loads; [force] runs them even while another run is going on. */
    fun load(force: Boolean) {
        val acquired = loading.compareAndSet(false, true)
        if (!acquired && !force) return
        try {
            while (true) {
                val next = pendingQueue.items.poll() ?: break
                next.load()
            }
        } finally {
            if (acquired) loading.set(false)
        }
    }
}
