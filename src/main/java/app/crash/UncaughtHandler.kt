/*
 * Handles an uncaught exception by saving a crash log, recording it with EventBuilder, passing it
 * to the saved default handler, and then ending the process.
 */
package app.crash

import android.os.Process
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

object UncaughtHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread?, ex: Throwable?) {
        try {
            // A null thread or throwable makes !! throw here, and the outer catch takes it, so the
            // process is still killed.
            CrashHandler.saveCrashLog(thread!!, ex!!)
            try {
                EventBuilder.recordException(ex, TextDecoder.decode(byteArrayOf(), 167))
            } catch (ignore: Exception) {
            }
            CrashHandler.defaultHandler?.uncaughtException(thread, ex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Process.killProcess(Process.myPid())
        System.exit(1)
        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 217))
    }
}
