package app.feature.impl.step.sensor.tracker

/** Handles a tick of the round clock: a round of [duration] s has ended. */
class StepTickHandler(private val duration: Long) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        RoundStepTracker.instance.onRound(duration)
    }
}
