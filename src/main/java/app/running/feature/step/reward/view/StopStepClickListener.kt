package app.running.feature.step.reward.view

import android.view.View
import app.feature.impl.step.sensor.prefs.StepPrefs
import app.feature.impl.step.sensor.tracker.RoundStepTracker
import app.strings.StringDecoder
import com.mc.cpyr.running.step_reward.view.StepRewardFragment

/**
 * The step reward page's stop button: turns step counting off (the flag the main page reads at
 * start, under the same key) and ends the running step rounds.
 */
class StopStepClickListener(val fragment: StepRewardFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        StepPrefs.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 242), 1)
        RoundStepTracker.isStepDisabled = true
        RoundStepTracker.instance.stop()
    }
}
