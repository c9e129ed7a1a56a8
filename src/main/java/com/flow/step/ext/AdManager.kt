package com.flow.step.ext

import androidx.lifecycle.LifecycleOwner
import app.base.helper.StepRunner.StepContinuation
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds steps to a [StepRunner]: each step waits until its block resumes the continuation it is given (once). */
object AdManager {

    fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
        runner.addStep {
            suspendCoroutine<Boolean> { cont -> block(StepContinuation(cont)) }
        }
    }
}
