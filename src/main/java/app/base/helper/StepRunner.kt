package app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs its steps one after the other; a step that answers `false` ends the run (the steps after
 * it don't run). [run] returns the last answer.
 */
class StepRunner {

    private val steps = ArrayList<Step>()

    fun addStep(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    suspend fun run(): Any {
        var result: Any = true
        for (step in steps.toList()) {
            result = step.execute()
            if (result == false) {
                break
            }
        }
        return result
    }

    abstract class Step {
        abstract suspend fun execute(): Any
    }

    /** Passes on the first result only: a step that several events can end (data, timeout) resumes once. */
    class StepContinuation<T>(private val delegate: Continuation<T>) : Continuation<T> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<T>) {
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }
}
