/*
 * Runs an Android foreground service that, once started, keeps pulling the next message from
 * RpgRepository's message DAO and hands it to IMWork's message queue, sleeping a randomized
 * interval between pulls. onCreate sets up a notification channel and foreground notification on
 * API 26 and above. onStartCommand starts the polling loop only while the running flag is false,
 * and onDestroy clears that flag so the loop exits after its current sleep. The loop runs on an
 * executor kept in a shared AdLoaderDelegate.ThreadPoolProxy, which is created lazily under
 * AdLoaderDelegate.lock.
 */
package app.foreground

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.mc.cpyr.chat.work.IMWork
import net.qgandroidvmk.dchctsapple.R
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import com.kits.core.base.util.log.EventBuilder
import core.module.message.service.data.executor.AdLoaderDelegate
import app.rpg.repository.flow.RpgRepository
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ads.AdManager
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.strings.StringDecoder
import support.app.notify.NotificationBuilder
import app.bootstrap.SdkBootstrap

class ForegroundService : Service() {
    /**
     * Set by startPolling and cleared by onDestroy or by any exception in the loop; onStartCommand
     * reads it to avoid starting a second loop.
     */
    private var running = false
    /**
     * Milliseconds between polls; it keeps the last message's value when the DAO returns no
     * message.
     */
    private var intervalMs = 1000
    /**
     * Resolved on first use, which happens on the pool thread inside the loop.
     */
    private val lazyManager by lazy { RpgRepository.getInstance() }
    companion object {
    }

    // Polls the repository for messages on a shared pool thread and hands them to IMWork until stopped.
    private fun startPolling() {
        running = true
        // Only the first caller creates the proxy; later calls reuse the stored instance.
        val pool = synchronized(AdLoaderDelegate.lock) {
            var current = AdLoaderDelegate.instance
            if (current == null) {
                current = AdLoaderDelegate.ThreadPoolProxy(5, 5, 5L)
                AdLoaderDelegate.instance = current
            }
            current
        }
        val runnable = Runnable {
            if (AdManager.isLoggable(1)) {
                EventBuilder.withTag(ObfuscatedStringDecoder.decode(byteArrayOf(), 200) + ForegroundService::class.java.simpleName)
                    .debug(ObfuscatedStringDecoder.decode(byteArrayOf(), 126).toString())
            }
            do {
                try {
                    val m = lazyManager.messageDao().nextMessage()
                    // With nothing pending, fetch("") is called and the loop sleeps the previous
                    // interval before polling again.
                    if (m == null) {
                        lazyManager.messageDao().fetch("")
                    } else {
                        // nextInt excludes its upper bound, so the +1 makes maxMsgTime reachable:
                        // min 3 and max 5 give 3000, 4000 or 5000 ms. A maxMsgTime below
                        // minMsgTime makes nextInt throw, which ends the loop through the catch.
                        intervalMs = Random.nextInt(m.minMsgTime, m.maxMsgTime + 1) * 1000
                        IMWork.messageQueue.Oooo000(m)
                    }
                    // Intervals under 200 ms fall back to one second.
                    val interval = intervalMs
                    Thread.sleep((if (interval < 200L) 1000L else interval).toLong())
                } catch (e: Exception) {
                    if (AdManager.isLoggable(1)) {
                        EventBuilder.withTag(StringDecoder.decode(byteArrayOf(), 84) + ForegroundService::class.java.simpleName)
                            .error(ObfuscatedStringDecoder.decode(byteArrayOf(), 113) + e.message)
                    }
                    // Any failure, including an interrupted sleep, stops the loop; a later
                    // onStartCommand can start a new one.
                    running = false
                }
            } while (running)
        }
        synchronized(pool) {
            var executor = pool.executor
            // A missing or shut-down executor is replaced by a five-thread pool with an unbounded
            // queue, so new loops queue rather than being rejected for capacity.
            if (executor == null || executor.isShutdown) {
                executor = ThreadPoolExecutor(5, 5, 5L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(),
                    Executors.defaultThreadFactory(), ThreadPoolExecutor.AbortPolicy())
                pool.executor = executor
            }
            executor.execute(runnable)
        }
    }

    override fun onCreate() {
        super.onCreate()
        running = false
        // On older API levels nothing here promotes the service to the foreground.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val name = getString(R.string.app_name)
                val channel = NotificationChannel(StringDecoder.decode(byteArrayOf(), 107), name, 2)
                channel.description = ObfuscatedStringDecoder.decode(byteArrayOf(), 147)
                val builder = NotificationBuilder(AppComponentProvider.baseAppComponent.application(),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 218)).apply {
                    notification.icon = net.qgandroidvmk.dchctsapple.R.drawable.icon
                    setContentTitle(getString(R.string.app_name))
                    setContentText(getString(R.string.app_name) + ObfuscatedStringDecoder.decode(byteArrayOf(), 153))
                    setFlag(16, true)
                    // This flag is turned on only while SdkBootstrap.isEnabled() returns false.
                    setFlag(2, SdkBootstrap.isEnabled().not())
                    contentIntent = PendingIntent.getActivity(AppComponentProvider.baseAppComponent.application(), 1, Intent().apply { component = ComponentName(AppComponentProvider.baseAppComponent.application(), StringDecoder.decode(byteArrayOf(), 101)) }, 134217728 or PendingIntent.FLAG_IMMUTABLE)
                }
                (getSystemService(ObfuscatedStringDecoder.decode(byteArrayOf(), 46)) as NotificationManager)
                    .createNotificationChannel(channel)
                val notification = builder.build()
                // Foreground status needs a built notification; any exception during setup is
                // printed and the service keeps running without it.
                if (notification != null) {
                    startForeground(1, notification)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (AdManager.isLoggable(1)) {
            EventBuilder.withTag(ObfuscatedStringDecoder.decode(byteArrayOf(), 221) + ForegroundService::class.java.simpleName)
                .debug(ObfuscatedStringDecoder.decode(byteArrayOf(), 196) + running)
        }
        // When the loop is already running, a repeat start command only logs.
        synchronized(this) {
            if (running) {
                if (AdManager.isLoggable(1)) {
                    EventBuilder.withTag(StringDecoder.decode(byteArrayOf(), 122) + ForegroundService::class.java.simpleName)
                        .debug(StringDecoder.decode(byteArrayOf(), 163).toString())
                }
            } else {
                startPolling()
            }
        }
        // Uses Service's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
