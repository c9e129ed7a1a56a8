// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ConsoleFragment2.SizeInfoStep.buildState]. */
internal class LkScreenStateContinuation(
    val outer: ConsoleFragment2.SizeInfoStep,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * This combines the suspension point with a sign bit that invokeSuspend sets on every
     * resumption.
     */
    var label: Int = 0
    var result: Any? = null
    /**
     * The loop index and the state survive the suspension here.
     */
    var savedIndex: Int = 0
    var savedState: Any?=null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // Passes null as the first argument and this object as the continuation.
        return outer.buildState(null, this)
    }
}
