package app.base.util.tools.dialog.controller

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment

/**
 * Runs a dialog's follow-up work ([post]) on the main thread, after what it is doing now.
 */
class DialogController(val dialog: DialogFragment) {

    private val handler = Handler(Looper.getMainLooper())

    fun post(action: Runnable) {
        handler.post(action)
    }
}
