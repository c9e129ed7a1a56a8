package app.alive.work

import app.base.core.common.di.holder.AppComponentHolder
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.tz.gg.appproxy.wk.AppAliveWork
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Schedules the keep-alive work ([AppAliveWork]) and the delays of the periodic workers. */
object AliveScheduler {

    const val WORK_NAME = "app_alive_work"

    /** Device description taken at start. */
    var baseline: String? = null
    /** Seconds added to every delay given by [secondOffset]. */
    var offset: Long = 0L
    /** Seconds before the first keep-alive run. */
    var delay: Long = 0L

    @JvmStatic
    fun formatTime(time: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time.time)

    /** [seconds] plus [offset], in milliseconds. */
    @JvmStatic
    fun secondOffset(seconds: Long): Long = TimeUnit.SECONDS.toMillis(seconds + offset)

    @JvmStatic
    fun scheduleAppAliveWork(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(AppAliveWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.application())
            .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }
}
