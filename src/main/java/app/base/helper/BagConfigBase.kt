package app.base.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Schedules work in [scope] (the work is dropped with the scope). */
class BagConfigBase(private val scope: CoroutineScope) {

    /** Runs [task] after [delayMs] unless the returned handle is cancelled first. */
    fun schedule(delayMs: Long, task: Runnable): AnswerConfig {
        val job = scope.launch {
            delay(delayMs)
            task.run()
        }
        return AnswerConfig(job)
    }

    /** A scheduled task. */
    class AnswerConfig(private val job: Job) {
        fun cancel() {
            job.cancel()
        }
    }
}
