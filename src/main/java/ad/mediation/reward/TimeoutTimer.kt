/*
 * Runs at most one cancellable countdown per instance and calls the subclass's onTimeout when it
 * ends. startTimer cancels any running job before launching, so a restart replaces the countdown
 * instead of adding one. cancelTimer and destroy stop it.
 */
package ad.mediation.reward

import app.ad.listener.DefaultLabel
import app.log.LogHelper
import app.strings.StringDecoder as TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.StringDecoder

abstract class TimeoutTimer {
    var timerJob: Job? = null

    abstract fun onTimeout()

    /**
     * timeUpAt is a delay in milliseconds: startTimer(5000) fires onTimeout about 5 s later unless
     * cancelled first.
     */
    fun startTimer(timeUpAt: Long) {
        LogHelper.logInfo(DefaultLabel.instance, TextDecoder.decode(byteArrayOf(),164), TextDecoder.decode(byteArrayOf(),41) + timeUpAt)
        timerJob?.cancel()
        if(timeUpAt <= 0) return
        // GlobalScope ties the job to no lifecycle, so only cancelTimer stops it; Dispatchers.Main
        // runs onTimeout on the main thread.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeUpAt)
            LogHelper.logInfo(DefaultLabel.instance, TextDecoder.decode(byteArrayOf(),23), StringDecoder.decode(byteArrayOf(),186))
            onTimeout()
        }
    }

    fun cancelTimer() {
        // Skips the log line when no countdown was started.
        if (timerJob == null) return
        LogHelper.logInfo(DefaultLabel.instance, TextDecoder.decode(byteArrayOf(),34), StringDecoder.decode(byteArrayOf(),169))
        timerJob?.cancel()
        timerJob = null
    }

    /** Stops the timeout: the outcome arrived or the slot is released. */
    fun destroy() = cancelTimer()

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(),225)
    }
}
