// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ConsoleFragment2.ResultStep.buildState]. */
internal class BatCfgStateContinuation(
    val outer: ConsoleFragment2.ResultStep,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * The low bits record where buildState stopped, and invokeSuspend sets the sign bit before
     * resuming.
     */
    var label: Int = 0
    var result: Any? = null
    /**
     * These fields hold the values buildState keeps across a suspension point; they are untyped so
     * any value fits.
     */
    var savedSelf: Any? = null
    var savedBatCfg: Any? = null
    var savedState: Any? =null
    var savedItem:Any?=null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // This keeps the raw value, which is a failure wrapper if the awaited call threw.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return outer.buildState(null, this)
    }
}
