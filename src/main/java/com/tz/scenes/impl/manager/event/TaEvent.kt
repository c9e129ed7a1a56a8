/*
 * Schedules a background round of event dispatch through WorkManager. scheduleNextWork reads the
 * last stored run time, in seconds, from MMKV and compares the seconds since then with the
 * configured interval. It then enqueues a uniquely named one-time TAWork with the remaining delay.
 * When that work runs, doWork starts EventDispatcher.dispatch on AppScope and blocks until the
 * round ends.
 */
package com.tz.scenes.impl.manager.event

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.bean.ConfigStore
import app.download.events.EventLogger
import app.strings.StringDecoder as StringCodec
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import com.tencent.mmkv.MMKV
import coroutine.scope.AppScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.MutableLiveData
import app.strings.StringDecoder
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object TaEvent : SceneEvents.InitModule() {
    private val context: Context by lazy {
        AppComponentProvider.baseAppComponent.context()
    }

    @JvmField
    val queue = MutableLiveData<String>()

    init {
        StringDecoder.decode(byteArrayOf(), 37)
    }

    override fun scheduleNextWork() {
        val config = ConfigStore.getConfig()
        val skipEvent = config?.switchSetting?.hasPriority() ?: false
        // the stored time is in seconds
        val preTime = MMKV.defaultMMKV().getLong(StringCodec.decode(byteArrayOf(), 237), 0L)
        // The stored seconds are multiplied by 1000 to match the millisecond clock, and abs stops
        // a future stored time from giving a negative age. Example: stored 1000 s and now
        // 1,300,000 ms give 300 s passed.
        val passedSeconds = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - preTime * 1000))
        // With the default 600 s interval and 300 s passed, remaining is 300, so the work waits
        // 300 s. A missing stored time reads as 0, which makes passed very large and remaining
        // negative.
        val remaining = getIntervalSeconds() - passedSeconds
        // once the interval has passed, run again after 15 seconds unless the switch asks for an immediate run
        val nextTime = if (remaining <= 0L) {
            if (skipEvent) 0L else 15L
        } else {
            remaining
        }
        EventLogger.getInstance().info(StringCodec.decode(byteArrayOf(), 248) + nextTime + StringCodec.decode(byteArrayOf(), 208))
        TAWork.enqueue(context, nextTime)
    }

    /**
     * Returns the configured interval in seconds. It falls back to 600 s (ten minutes) when the
     * config, the setting or its value is missing, or when the value cannot be parsed.
     */
    fun getIntervalSeconds(): Long {
        val interval = ConfigStore.getConfig()?.intervalSetting?.doIvl()
        if (interval != null) {
            return try {
                interval.toLong()
            } catch (e: NumberFormatException) {
                TimeUnit.MINUTES.toSeconds(10L)
            }
        }
        return TimeUnit.MINUTES.toSeconds(10L)
    }

    class TAWork constructor(context: Context, workerParams: WorkerParameters) : Worker  (context, workerParams){

        companion object {
            val workName = StringCodec.decode(byteArrayOf(), 146)
            fun enqueue(context: Context, nextTime: Long) {
                val workRequest = OneTimeWorkRequest.Builder(TAWork::class.java)
                    .setInitialDelay(nextTime, TimeUnit.SECONDS)
                    .build()
                // REPLACE cancels any pending request with the same name, so only the delay from
                // the latest call applies.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.REPLACE, workRequest
                )
            }
        }

        override fun doWork(): Result {
            // Dispatch runs in AppScope rather than on the worker's thread. runBlocking then holds
            // the worker's thread until that job ends.
            val round = AppScope.launch {
                EventDispatcher.dispatch()
            }
            // the work ends with its round; a failed round is tried again
            runBlocking { round.join() }
            return if (round.isCancelled) Result.retry() else Result.Success()
        }
    }

}
