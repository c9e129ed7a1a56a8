package app.ad.preload.core.task

import app.ad.action.AdManager
import app.ad.core.load.registry.AdRegistry

/** Starts the ad manager's work once the SDK is ready: preloads an ad of every registered kind. */
class ActionConsumer(private val manager: AdManager) : Runnable {
    override fun run() {
        if (!manager.initialized.get()) return
        val registry = AdRegistry.getInstance()
        registry.kinds().forEach { registry.preload(it, it) }
    }
}
