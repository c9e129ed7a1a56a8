/*
 * WorkManager worker that starts ForegroundService with an "update" extra of 0 each time it runs.
 * It reports success at once and then schedules the next update through UpdateScheduler with
 * AliveScheduler.secondOffset(60). CallbackToFutureAdapter wraps this synchronous work in the
 * ListenableFuture that ListenableWorker requires.
 */
package com.xd.run.service

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.alive.work.AliveScheduler
import app.notify.UpdateScheduler
import app.service.ForegroundService
import com.google.common.util.concurrent.ListenableFuture

class NotifyUpdateWork(private val appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture<Result> { completer: CallbackToFutureAdapter.Completer<Result> ->
            val sIntent = Intent(
                appContext,
                ForegroundService::class.java
            ).putExtra("update", 0)
            ForegroundService.startService(appContext, sIntent)
            completer.set(Result.success())
            UpdateScheduler.scheduleUpdate(AliveScheduler.secondOffset(60))
            "app:notify:up"
        }
    }
}
