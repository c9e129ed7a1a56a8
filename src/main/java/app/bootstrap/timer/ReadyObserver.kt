package app.bootstrap.timer

import androidx.lifecycle.Observer
import app.timework.state.TimeWorkManager

/** When the app component's ready state changes, the server-timed work is scheduled again (or stopped once ready). */
object ReadyObserver : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        if (t != null) {
            TimeWorkManager.reschedule()
        }
    }
}
