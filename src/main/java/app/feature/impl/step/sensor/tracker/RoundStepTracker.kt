package app.feature.impl.step.sensor.tracker

import app.feature.impl.step.sensor.prefs.StepPrefs
import com.kits.core.base.util.log.EventBuilder
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The step / gold rounds the main page runs: the length of the last round (kept in [StepPrefs])
 * and the subscriptions of the running round clock, ended by [stop].
 */
class RoundStepTracker private constructor() {

    /** The length (s) of the last round run; 0 before the first. */
    fun lastDuration(): Long = StepPrefs.getInstance().mmkv.getLong(KEY_LAST_DURATION, 0L)

    /** A round of [duration] s has ended. */
    fun onRound(duration: Long) {
        rounds++
        StepPrefs.getInstance().mmkv.putLong(KEY_LAST_DURATION, duration)
        log.i("round $rounds of ${duration}s")
    }

    fun stop() {
        disposables.clear()
    }

    companion object {
        private const val KEY_LAST_DURATION = "round_last_duration"

        @JvmStatic
        val instance: RoundStepTracker by lazy { RoundStepTracker() }

        @JvmField
        val log = EventBuilder.tag("step:round")

        @JvmField
        val disposables = CompositeDisposable()

        @JvmField
        var isStepDisabled = false

        lateinit var timer: StepTimer

        /** Rounds ended since the process started. */
        @JvmStatic
        var rounds = 0
            private set
    }
}
