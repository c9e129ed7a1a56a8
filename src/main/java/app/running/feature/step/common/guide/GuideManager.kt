package app.running.feature.step.common.guide

import app.base.lib.framework.data.storage.SharedPrefs

/** Keeps how far the new user has got through the guide ([guideStep]), across starts. */
class GuideManager private constructor() {

    var guideStep: Int
        get() = SharedPrefs.getInt(KEY_GUIDE_STEP, 0)
        set(value) = SharedPrefs.putInt(KEY_GUIDE_STEP, value)

    companion object {
        private const val KEY_GUIDE_STEP = "guide_step"

        @JvmStatic
        val instance: GuideManager by lazy { GuideManager() }
    }
}
