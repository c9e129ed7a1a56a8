/*
 * Resumes a suspended coroutine with the Boolean an Action callback delivers; a continuation can
 * be resumed only once.
 */
package app.startup.flow

import app.data.function.Action
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// 协程结果消费者类
class BooleanConsumer(val continuation: Continuation<Boolean>) : Action<Boolean> {
    override fun accept(t: Boolean) {
        continuation.resume(t)
    }
}
