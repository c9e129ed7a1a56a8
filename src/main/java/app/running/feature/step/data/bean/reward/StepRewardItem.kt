package app.running.feature.step.data.bean.reward

/** One reward slot of the step reward page: its [state] (received, available or locked) and the [text] it shows. */
class StepRewardItem(var state: Int, var text: String) {
    companion object {
        const val STATE_RECEIVED = 0
        const val STATE_AVAILABLE = 1
        const val STATE_LOCKED = 2
    }
}
