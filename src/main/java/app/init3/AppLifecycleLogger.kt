/*
 * Copies log files from the app's files directory into a "logs" folder under the external cache
 * directory, once an activity is destroyed and the bootstrap's started-activity count reads zero.
 * The lifecycle callback hands off to a DumpScheduler, which gates each run through a
 * DownloadTimer and then copies inside a coroutine launched on AdManager's dispatcher. Copying
 * happens under VLog.IMPL_LOCK's write lock with the xlog appender closed, then VLog's flush
 * callback runs and the elapsed time is logged.
 */
package app.init3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.bootstrap.SdkBootstrap
import app.download.core.DownloadTimer
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.kit.log.LogFileFilter
import app.kit.log.VLog
import app.strings.StringDecoder as ObfuscatedStringDecoder
import async.core.AdManager
import async.core.DispatcherType
import com.tencent.mars.xlog.Log
import common.util.AndroidUtils
import java.io.File
import java.io.IOException
import kotlin.concurrent.withLock
import stream.BufferedSink
import stream.BufferedSource

class AppLifecycleLogger : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, state: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    @JvmField
    val dumper = DumpScheduler()

    override fun onActivityDestroyed(activity: Activity) {

        // Dumps only when the count reads zero at this moment.
        if (SdkBootstrap.instance.startedActivityCount.get() == 0)
            dumper.run()
    }

    class DumpScheduler : Runnable {
        @JvmField
        val throttle = DownloadTimer()
        override fun run() {
            // A -1 result from the 60000 ms throttle means the run is skipped.
            if (throttle.tryAcquire(60000L) == -1L)
                return
            AndroidUtils.launch(DispatcherType.scope, AdManager.dispatcher) {
                // copy xlog files to the logs dir
                val pref = ObfuscatedStringDecoder.decode(byteArrayOf(), 81)
                val time = System.currentTimeMillis()
                val context = AppComponentProvider.baseAppComponent.context()
                val fsrc = File(context.filesDir, "")
                // The result of mkdirs is ignored; the next check decides whether copying
                // proceeds.
                val fdst = File(File(context.externalCacheDir, "logs"), "").apply { if (!exists()) mkdirs() }
                if (fdst.exists() && fdst.isDirectory) {
                    // Flushing synchronously first puts buffered entries into the files before
                    // they are listed and copied.
                    Log.appenderFlushSync(true)
                    val log = fsrc.listFiles(LogFileFilter)
                    // listFiles yields null when the directory cannot be read, so null and empty
                    // both skip the copy.
                    if (!(log == null || log.size == 0)) {
                        VLog.IMPL_LOCK.writeLock().withLock {
                            // The appender is closed while the write lock is held, so the files
                            // stop changing during the copy.
                            Log.appenderClose()
                            try {
                                log.forEach {
                                    val fout = File(fdst, it.name)
                                    // Copies only when the source is newer, e.g. a destination
                                    // modified at 1000 and a source at 900 is skipped.
                                    if (fout.exists() && fout.lastModified() >= it.lastModified())
                                        return@forEach
                                    try {
                                        var fi: BufferedSource? = null
                                        var fo: BufferedSink? = null
                                        try {
                                            fi = BufferedSource(AndroidUtils.source(it))
                                            fo = BufferedSink(AndroidUtils.sink(fout))
                                            fo.writeAll(fi)
                                            fo.flush()
                                        } finally {
                                            fi?.close()
                                            fo?.close()
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            } finally {
                                // Runs even if the copy loop throws, while still holding the write
                                // lock.
                                VLog.flushCallback?.run()
                            }
                        }
                    }
                } else {
                    println("Dump xlog error. 'd' dir not found")
                }

                // Elapsed milliseconds cover the whole attempt, including the branch where the
                // directory was missing.
                val s = System.currentTimeMillis() - time
                VLog.getLogger(ObfuscatedStringDecoder.decode(byteArrayOf(), 160)).info(
                    "[$pref${ObfuscatedStringDecoder.decode(byteArrayOf(), 5)}$s${ObfuscatedStringDecoder.decode(byteArrayOf(), 68)}"
                )
            }
        }
    }
}
