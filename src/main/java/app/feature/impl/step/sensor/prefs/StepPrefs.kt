package app.feature.impl.step.sensor.prefs

import app.common.base.util.storage.kv.SessionStore

/** The step counter's settings (e.g. whether the step sensor is turned off), kept in "step_prefs". */
class StepPrefs private constructor() {

    val mmkv = SessionStore("step_prefs")

    companion object {
        private val shared by lazy { StepPrefs() }

        @JvmStatic
        fun getInstance(): StepPrefs = shared
    }
}
