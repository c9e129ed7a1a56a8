/*
 * Runs block and prints any Throwable instead of rethrowing it to the caller.
 */
package app.network.client

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchBlock(block: suspend () -> Unit) {
    try {
        block()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
