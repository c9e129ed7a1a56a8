package app.bootstrap

import android.util.Log

/** Debug log lines of the app's flows, to logcat; dispatch(tag) gives a logger for one tag. */
object DebugLogger {

    private const val TAG = "DebugLogger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** Logs [message] as a reported step (info level). */
    @JvmStatic
    fun report(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun dispatch(tag: String): TagLogger = TagLogger(tag)

    class TagLogger(val tag: String) {
        fun send(message: String) {
            Log.d(tag, message)
        }
    }
}
