/*
 * Hands a callback's Boolean to a suspended coroutine by resuming its continuation with that
 * value.
 */
package app.startup.flow

import app.data.function.Action
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationBooleanConsumer<T>(
    private val continuation: Continuation<Boolean>
) : Action<Boolean> {
    override fun accept(t: Boolean) {
        continuation.resume(t)
    }
}
