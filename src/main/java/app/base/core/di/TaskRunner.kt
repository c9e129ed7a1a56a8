package app.base.core.di

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs tasks for its callers: [execute] and [post] on the main thread ([post] only while [owner],
 * when given, is not destroyed), [submit] on a background thread, its result as a [Future].
 * [params] are what the runner was made for (kept for its callers).
 */
class TaskRunner(val params: Any? = null, private val owner: LifecycleOwner? = null) {

    fun execute(task: Runnable) {
        mainHandler.post(task)
    }

    fun post(block: () -> Unit) {
        mainHandler.post {
            if (owner == null || owner.lifecycle.currentState != Lifecycle.State.DESTROYED) block()
        }
    }

    fun <T> submit(task: Callable<T>): Future<T> = background.submit(task)

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val background: ExecutorService = Executors.newCachedThreadPool()
        private val shared = TaskRunner()

        @JvmStatic
        fun get(): TaskRunner = shared

        @JvmStatic
        fun with(owner: LifecycleOwner): TaskRunner = TaskRunner(owner = owner)
    }
}
