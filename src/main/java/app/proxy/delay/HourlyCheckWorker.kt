package app.proxy.delay

import app.core.AppComponentHolder
import app.core.flag.ActivatableBase
import java.util.concurrent.TimeUnit

/** Every hour (and when the config check finds no ad slots): has the app component reload the ad config. */
class HourlyCheckWorker : ActivatableBase() {

    override fun getDelay(level: Int): Long = TimeUnit.HOURS.toMillis(1)

    override suspend fun doWork(): Boolean {
        val component = AppComponentHolder.current.get() ?: return false
        component.reload()
        return true
    }
}
