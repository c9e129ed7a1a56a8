package app.bootstrap.timer

import androidx.lifecycle.Observer
import app.timework.state.TimeWorkManager

/** When the network comes back, the server-timed work is scheduled again. */
object NetworkObserver : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        if (t == true) {
            TimeWorkManager.reschedule()
        }
    }
}
