package app.base.lib.arch.ui.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a task after a delay on the main thread while [owner] lives; its destruction cancels the task. */
class DelayTask(private val owner: LifecycleOwner) {

    fun schedule(delayMillis: Long, task: Runnable): Job =
        owner.lifecycleScope.launch {
            delay(delayMillis)
            task.run()
        }
}
