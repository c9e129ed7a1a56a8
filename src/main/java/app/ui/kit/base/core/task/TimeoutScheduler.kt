package app.ui.kit.base.core.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs a task after a timeout unless what it waits for comes first: [schedule] starts the wait in
 * [scope] (so it ends with the scope's owner) and returns its [Handle].
 */
class TimeoutScheduler(private val scope: CoroutineScope) {

    fun schedule(timeoutMillis: Long, onTimeout: Runnable): Handle =
        Handle(scope.launch {
            delay(timeoutMillis)
            onTimeout.run()
        })

    class Handle(private val job: Job) {

        /** What the timeout waited for has come: the pending timeout task no longer runs. */
        fun onTimeout() {
            job.cancel()
        }
    }
}
