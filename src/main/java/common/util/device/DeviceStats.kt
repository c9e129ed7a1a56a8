/*
 * Takes a one-off snapshot of the device model, SDK level, system memory and free bytes on the
 * data partition. describe then turns that snapshot into a single semicolon-separated line.
 */
package common.util.device

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.base.core.common.di.holder.AppComponentHolder

/** A snapshot of the device: model, OS level, memory and free storage. */
object DeviceStats {

    class Stats(
        val model: String,
        val sdkInt: Int,
        val totalMemory: Long,
        val availableMemory: Long,
        val freeStorage: Long,
    )

    @JvmStatic
    fun read(): Stats {
        val context = AppComponentHolder.baseAppComponent.application()
        /**
         * If the activity manager service is unavailable, the memory figures stay at MemoryInfo's
         * zero defaults.
         */
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.getMemoryInfo(memory)
        /**
         * -1 marks a storage read that threw.
         */
        val freeStorage = try {
            StatFs(Environment.getDataDirectory().path).availableBytes
        } catch (e: Exception) {
            -1L
        }
        /**
         * A null model becomes an empty string.
         */
        return Stats(Build.MODEL ?: "", Build.VERSION.SDK_INT, memory.totalMem, memory.availMem, freeStorage)
    }

    /**
     * Available memory comes before total, for example model=X;sdk=34;mem=2000/8000;storage=5000.
     */
    @JvmStatic
    fun describe(stats: Stats): String =
        "model=${stats.model};sdk=${stats.sdkInt};mem=${stats.availableMemory}/${stats.totalMemory};storage=${stats.freeStorage}"
}
