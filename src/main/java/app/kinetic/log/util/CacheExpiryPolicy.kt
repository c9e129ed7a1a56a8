package app.kinetic.log.util

import app.base.core.common.di.holder.AppComponentHolder
import app.core.flag.ActivatableBase
import java.io.File
import java.util.concurrent.TimeUnit

/** Run (once) after a config answer on ROMs that keep files long: deletes cache files older than a week. */
class CacheExpiryPolicy : ActivatableBase() {

    override fun isActive(): Boolean = false

    override fun getDelay(level: Int): Long = 0L

    override suspend fun doWork(): Boolean {
        val cacheDir = AppComponentHolder.baseAppComponent.application().cacheDir ?: return false
        val oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MAX_AGE_DAYS)
        cacheDir.walkBottomUp().filter { it != cacheDir && it.lastModified() < oldest }.forEach(File::delete)
        return true
    }

    companion object {
        const val MAX_AGE_DAYS = 7L
    }
}
