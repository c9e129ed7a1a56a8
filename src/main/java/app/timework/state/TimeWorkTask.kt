/*
 * Is the task class that scheduleNext hands to ProxyWorker.enqueue; fetching its value logs,
 * launches TimeWorkManager.reschedule on the IO dispatcher and returns true at once.
 */
package app.timework.state

import com.kits.core.base.util.log.EventBuilder as LogUtil
import app.core.flag.ActivatableBase
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TimeWorkTask : ActivatableBase() {
    override fun isActive(): Boolean = false

    override fun getDelay(launchCount: Int): Long = 0

    override suspend fun fetchValue(): Boolean {
        LogUtil.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 176))
        // The coroutine is not joined, so fetchValue returns before the next run is enqueued.
        GlobalScope.launch(Dispatchers.IO) {
            TimeWorkManager.reschedule()
        }
        return true
    }
}
