package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.data.function.Action
import app.fragment2.FragmentTags
import app.core.flag.Activatable
import app.core.flag.EmptyConsumer
import app.device.util.AppContextHolder
import app.device.util.StorageDirectory
import app.log.logInfo
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as TextDecoder
import java.util.concurrent.TimeUnit

class ProxyWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    // Instantiates the trigger class named in the input data and runs it.
    override suspend fun doWork(): Result {
        var trigger: Activatable? = null
        try {
            val className = inputData.getString(TextDecoder.decode(byteArrayOf(), 197))
            if (className.isNullOrEmpty()) {
                FragmentTags.logInfo(
                    StringCipher.decode(byteArrayOf(), 192),
                    StringCipher.decode(byteArrayOf(), 140)
                )
                return Result.failure()
            }

            val aClass = Activatable::class.java
            val forName = Class.forName(className)
            if (!aClass.isAssignableFrom(forName)) {
                StorageDirectory.logInfo(
                    TextDecoder.decode(byteArrayOf(), 244),
                    TextDecoder.decode(byteArrayOf(), 7) + forName + StringCipher.decode(byteArrayOf(), 113)
                )
                return Result.failure()
            }

            trigger = forName.newInstance() as? Activatable
            if (trigger == null) {
                FragmentTags.logInfo(
                    StringCipher.decode(byteArrayOf(), 138),
                    TextDecoder.decode(byteArrayOf(), 79)
                )
                return Result.failure()
            }

            val active = trigger.fetchValue()
            StorageDirectory.logInfo(
                StringCipher.decode(byteArrayOf(), 149),
                StringCipher.decode(byteArrayOf(), 19) + active
            )
            trigger.setActive(active)

            return if (active) Result.success() else Result.failure()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            // An active trigger is scheduled again after its next delay.
            if (trigger != null && trigger.isActive()) {
                val level = trigger.getLevel(true)
                enqueueDefault(
                    trigger::class.java,
                    trigger.getDelay(level) + 1
                )
            }
        }
        return Result.failure()
    }

    companion object {
        init {
            // Decoded on class load; the results are discarded.
            StringCipher.decode(byteArrayOf(), 206)
            StringCipher.decode(byteArrayOf(), 123)
        }

        fun <T : Activatable> enqueue(triggerClass: Class<T>, delay: Long, extra: Action<Constraints.Builder>) {

            val builder = Constraints.Builder()
            extra.accept(builder)
            val constraints = builder.build()

            val name = triggerClass.name

            FragmentTags.logInfo(
                StringCipher.decode(byteArrayOf(), 222),
                TextDecoder.decode(byteArrayOf(), 91) + name + StringCipher.decode(byteArrayOf(), 111) + delay
            )

            val data = Data.Builder()
                .putString(TextDecoder.decode(byteArrayOf(), 234), name)
                .build()

            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000L, TimeUnit.SECONDS)
                .setInputData(data)
                .build()

            WorkManager.getInstance(AppContextHolder.instance)
                .enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
        }

        fun <T : Activatable> enqueueDefault(triggerClass: Class<T>, delay: Long) {
            enqueue(triggerClass, delay, EmptyConsumer.INSTANCE)
        }

        fun <T : Activatable> enqueue(triggerClass: Class<T>, delay: Long) = enqueueDefault(triggerClass, delay)

        /** Enqueues the trigger to run only once the [condition]'s constraints hold. */
        fun <T : Activatable> enqueueIf(triggerClass: Class<T>, delay: Long, condition: Action<Constraints.Builder>) =
            enqueue(triggerClass, delay, condition)

        fun <T : Activatable> doWork(triggerClass: Class<T>, delay: Long) = enqueueDefault(triggerClass, delay)

        fun <T : Activatable> startDelayed(triggerClass: Class<T>, delay: Long) = enqueueDefault(triggerClass, delay)

        fun <T : Activatable> cancel(triggerClass: Class<T>) {
            val name = triggerClass.name
            FragmentTags.logInfo(
                StringCipher.decode(byteArrayOf(), 212),
                StringCipher.decode(byteArrayOf(), 83) + name
            )
            val workManager = WorkManager.getInstance(
                AppContextHolder
                    .instance
            )
            workManager.cancelUniqueWork(name)
        }
    }
}
