package app.running.feature.step.data.bean.reward

import app.reward.model.StepConfig

/** One reward slot of the step reward page: its [state] (received, available or locked) and the [text] it shows. */
class StepRewardItem(var state: Int, var text: String) {
    /** The slot's state under its config key: set to [StepConfig.TAG_KEY] once claimed, the slot is received. */
    var name: String = ""
        set(value) {
            field = value
            if (value == StepConfig.TAG_KEY) state = STATE_RECEIVED
        }

    companion object {
        const val STATE_RECEIVED = 0
        const val STATE_AVAILABLE = 1
        const val STATE_LOCKED = 2
    }
}
