/*
 * Holds process-wide popup task state: a running flag, the current coroutine Job and a lazily
 * built Gson. It also provides helpers to cancel the active task and to log ad impressions with
 * their task index.
 */
package app.popup.actions

import app.strings.StringDecoder as StringCipher
import ads.config.AdConfig
import app.download.events.EventLogger as Logger
import app.popup.core.tracking.StrategyService
import app.files.apps.EventTracker
import com.google.gson.Gson
import app.strings.StringDecoder
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

object SmartTaskGroup {
    val popupKey: String = StringDecoder.decode(byteArrayOf(), 120)

    /**
     * Shared flag, cleared by cancelActive().
     */
    val isRunning: AtomicBoolean = AtomicBoolean(false)

    var activeJob: Job? = null

    init {
        // Registers a listener with StrategyService when this object is first initialised;
        // addIfAbsent keeps it from being added twice.
        StrategyService.listeners.addIfAbsent(object {})
    }

    /**
     * The Gson instance is created on first access and then reused.
     */
    val gsonLazy = lazy { Gson() }

    fun cancelActive() {
        Logger.tracker.track("$popupKey${StringDecoder.decode(byteArrayOf(), 36)}")
        // Cancels the job only when it exists and is still active. isRunning is reset in every
        // case.
        if (activeJob != null && activeJob!!.isActive) {
            activeJob!!.cancel()
        }
        isRunning.set(false)
    }

    fun logTask(it: AdConfig, index: Int, success: Boolean) {
        // Logs the impression URL with the task index appended after '#'.
        it.log("${it.impressionUrl}#$index")
        if (success) {
            StringDecoder.decode(byteArrayOf(), 231)
        } else {
            StringDecoder.decode(byteArrayOf(), 147)
        }
        EventTracker.track(
                it.eventId,
                mapOf(StringCipher.decode(byteArrayOf(), 101) to StringCipher.decode(byteArrayOf(), 200))
        )
    }
}
