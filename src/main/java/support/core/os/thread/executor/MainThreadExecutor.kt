package support.core.os.thread.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs tasks on the main thread: at once when called there, else posted to it. */
class MainThreadExecutor private constructor() : Executor {

    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
    }

    companion object {
        private val shared by lazy { MainThreadExecutor() }

        @JvmStatic
        fun getInstance(): MainThreadExecutor = shared
    }
}
