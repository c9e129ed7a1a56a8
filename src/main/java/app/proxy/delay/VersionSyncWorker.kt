package app.proxy.delay

import app.core.flag.ActivatableBase
import app.network.api.AppConfigManager

/** Asked for by the config check while no app config (versions) is in force: loads one, from the saved copy or the server. */
class VersionSyncWorker : ActivatableBase() {

    override fun isActive(): Boolean = false

    override fun getDelay(level: Int): Long = 0L

    override suspend fun doWork(): Boolean = AppConfigManager.getInstance().requestConfig(false) != null
}
