package app.proxy.delay

import app.core.flag.ActivatableBase
import app.network.api.AppConfigManager
import java.util.concurrent.TimeUnit

/** Run at the SDK start: loads the app config (and its versions) and tries again every minute until one is in force. */
class AppVersionWorker : ActivatableBase() {

    override fun isActive(): Boolean = AppConfigManager.getInstance().appVersions == null

    override fun getDelay(level: Int): Long = TimeUnit.MINUTES.toMillis(1)

    override suspend fun doWork(): Boolean = AppConfigManager.getInstance().requestConfig(false) != null
}
