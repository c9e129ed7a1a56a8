package app.base.core.ui.flow.check.chain

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/** Resumes the wrapped continuation with the first answer only; later answers are dropped. */
class ContinuationWrapper<T>(private val continuation: Continuation<T>) {
    private val resumed = AtomicBoolean(false)

    fun resume(value: T) {
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(value))
        }
    }
}
