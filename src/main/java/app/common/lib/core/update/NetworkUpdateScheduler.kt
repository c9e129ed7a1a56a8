/*
 * Schedules a one-time NetworkUpdate job through WorkManager, optionally delayed, and enqueues it
 * as unique work so that a newer request supersedes an older pending one.
 */
package app.common.lib.core.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import app.strings.StringDecoder
import java.util.concurrent.TimeUnit

/**
 * 网络更新调度器
 */
object NetworkUpdateScheduler {
    @JvmField
    @Volatile
    var enabled = true

    /** 获取全局应用 Context */
    private val context: Context
        get() {
            // The Context comes from the shared application component, so that component must be
            // set up before enqueueUpdate runs.
            val component = AppComponentProvider.baseAppComponent
            return component.context()
        }

    /** 将 NetworkUpdate 任务加入 WorkManager 队列 */
    @JvmStatic
    fun enqueueUpdate(delaySecond: Long) {
        var builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // A zero or negative delay adds no initial delay, so the work can start at once.
        if (delaySecond > 0) {
            builder = builder.setInitialDelay(delaySecond, TimeUnit.SECONDS)
        }
        builder = builder.addTag(ObfuscatedStringDecoder.decode(byteArrayOf(), 65))
        val request = builder.build()
        // REPLACE cancels any pending or running work under the same unique name and queues this
        // request in its place.
        WorkManager.getInstance(context).enqueueUniqueWork(
            StringDecoder.decode(byteArrayOf(), 142),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
