/*
 * Queues a one-time NotifyUpdateWork through WorkManager under a fixed unique name. The delay is
 * optional, and each new call replaces any request still pending under that name.
 */
package app.notify

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.base.core.common.di.holder.AppComponentHolder
import com.xd.run.service.NotifyUpdateWork
import java.util.concurrent.TimeUnit

object UpdateScheduler {
    private val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.getContext()
        }

    @JvmStatic
    fun scheduleUpdate(delaySecs: Long) {
        val builder = OneTimeWorkRequestBuilder<NotifyUpdateWork>()
        // The work is only delayed when a positive delay is given
        if (delaySecs > 0L) {
            builder.setInitialDelay(delaySecs, TimeUnit.SECONDS)
        }
        val request = builder.build()
        // REPLACE cancels any pending or running work with this name, so only the most recent
        // schedule runs.
        WorkManager.getInstance(context).enqueueUniqueWork("app:notify:up", ExistingWorkPolicy.REPLACE, request)
    }
}
