package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData

/**
 * Hears the clock broadcasts it is registered for (time tick, date change) and passes the time of
 * each on in [clock], which the parts that show time- or day-bound values observe.
 */
class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.action ?: return
        clock.postValue(System.currentTimeMillis())
    }

    companion object {
        /** The time (ms) of the last clock broadcast heard. */
        @JvmField
        val clock = MutableLiveData<Long>()
    }
}
