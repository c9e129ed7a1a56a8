/*
 * Logs the shared counter and resumes the waiting coroutine with true once the counter is zero or
 * below; it never changes the counter itself.
 */
package app.startup.flow

import app.navigation.PermissionRequester
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.strings.StringDecoder as ObfuscatedStringDecoder

class CountdownChecker(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        PermissionRequester.getInstance().log("${ObfuscatedStringDecoder.decode(byteArrayOf(), 25)}${counter.get()}")
        // A counter of 1 leaves the coroutine suspended, and a counter of 0 or below resumes it on
        // this run.
        if (counter.get() <= 0) {
            continuation.resume(true)
        }
    }
}
