package app.base.core.sdk.thread.pool.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The app's shared background executors. */
class AppExecutors private constructor() {

    /** Runs tasks one after another on a background thread. */
    class Dispatcher internal constructor(private val executor: ExecutorService) {
        fun dispatch(task: Runnable) {
            executor.execute(task)
        }
    }

    val dispatcher = Dispatcher(Executors.newSingleThreadExecutor { r -> Thread(r, "app-dispatcher") })

    companion object {
        private val lazyInstance = lazy { AppExecutors() }

        @JvmStatic
        fun getInstance(): AppExecutors = lazyInstance.value
    }
}
