package app.ad.preload.core.task

import androidx.lifecycle.Observer
import app.ad.action.AdManager
import app.ad.core.load.registry.AdRegistry
import app.message.model.ApiResponse2
import app.network.api.AppConfigManager
import app.ad.action.ActionConsumer as ConfigConsumer

/**
 * Starts the ad manager's work once the SDK is ready: hands the app config in force, and each
 * answer after it, to the manager's config consumer (the news/content config poster) and
 * preloads an ad of every registered kind.
 */
class ActionConsumer(private val manager: AdManager) : Runnable {
    override fun run() {
        if (!manager.initialized.get()) return
        val configs = AppConfigManager.getInstance()
        @Suppress("UNCHECKED_CAST")
        val consumer = ConfigConsumer<Any>(manager) as Observer<ApiResponse2<*>>
        configs.observers.addObserver(consumer)
        configs.appVersions?.let { consumer.onChanged(it) }
        val registry = AdRegistry.getInstance()
        registry.kinds().forEach { registry.preload(it, it) }
    }
}
