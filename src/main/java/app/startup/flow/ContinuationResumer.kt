/*
 * Passes a callback's Boolean to a suspended coroutine like a plain continuation bridge, but
 * writes a log entry before resuming it.
 */
package app.startup.flow

import app.data.function.Action
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.kits.core.base.util.log.EventBuilder as AppLog

class ContinuationResumer<T>(
    private val continuation: Continuation<Boolean>
) : Action<Boolean> {
    override fun accept(t: Boolean) {
        val detail = StringDecoder.decode(byteArrayOf(), 239)
        AppLog.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 197), StringDecoder.decode(byteArrayOf(), 180) + detail)
        // Resuming comes last, so the log entry is written before the coroutine continues.
        continuation.resume(t)
    }
}
