/*
 * Schedules widget updates on minute boundaries. getDelay turns the current second into the
 * milliseconds left until the next full minute. doWork then runs WidgetUpdater.update on the main
 * thread.
 */
package app.widget.hot.worker

import app.log.LogHelper
import app.fragment2.FragmentTags
import app.core.flag.ActivatableBase
import app.widget.updater.WidgetUpdater
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotTimeWorker : ActivatableBase() {

    override fun getDelay(millis: Int): Long {
        val second = Calendar.getInstance().get(Calendar.SECOND)
        // Clamping to 0..59 keeps remain within 1..60.
        val s = if (second < 0) {
            0
        } else {
            if (second > 59) {
                59
            } else {
                second
            }
        }
        // Seconds left until the next full minute
        val remain = 60 - s
        LogHelper.logInfo(
            FragmentTags.Tag,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 1),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 172) + s + StringDecoder.decode(byteArrayOf(), 85) + remain
        )
        // For example, at second 45 remain is 15, giving 15,000 ms; at second 0 the wait is a full
        // 60,000 ms.
        return remain * 1000L
    }

    override suspend fun doWork(): Boolean {
        LogHelper.logInfo(
            FragmentTags.Tag,
            StringDecoder.decode(byteArrayOf(), 169),
            StringDecoder.decode(byteArrayOf(), 206)
        )
        // The update runs on the Main dispatcher, and doWork returns true once it finishes.
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
        }
        return true

    }

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 6)
        }
    }
}
