package app.core.common.tabs.log

import android.util.Log

/** Log of the tab strip. */
object TabLog {

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
