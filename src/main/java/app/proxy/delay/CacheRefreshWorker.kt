package app.proxy.delay

import app.core.flag.ActivatableBase
import app.network.api.AppConfigManager

/** Asked for by the config check when the latest app config request failed: requests it again once. */
class CacheRefreshWorker : ActivatableBase() {

    override fun isActive(): Boolean = false

    override fun getDelay(level: Int): Long = 0L

    override suspend fun doWork(): Boolean = AppConfigManager.getInstance().requestConfig(true) != null
}
