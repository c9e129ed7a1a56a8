// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.console

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ConsoleFragment2.LabelStep.buildState]. */
internal class PowerCfgStateContinuation(
    val outer: ConsoleFragment2.LabelStep,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * This is where buildState suspended; OR-ing in Int.MIN_VALUE on resumption leaves these low
     * bits intact.
     */
    var label: Int = 0
    var result: Any? = null
    /**
     * These are the values buildState needs after resuming.
     */
    var savedSelf: Any? = null

    var savedState: Any?=null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The unwrapped value may be a success value or a failure wrapper for buildState to
        // inspect.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return outer.buildState(null, this)
    }
}
