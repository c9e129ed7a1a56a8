/*
 * Restores step-tracking state from a cached JSON string and then starts the sensor. The text
 * becomes the provider's ProgressState, and a state whose position falls on another day is swapped
 * for a blank one. Step count, last sensor value and accumulated steps are copied from that state
 * and logged, and registerSensor runs last so it sees the restored values.
 */
package app.pages.sync

import app.animation.DateUtils
import app.strings.StringDecoder as TextDecoder
import app.ui.feedback.DefaultInstance
import app.ui.feedback.ValueHolder
import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

internal class ActionConsumer(val provider: StepProvider) : Consumer<String> {
    override fun accept(data: String) {
        if (data != null) {
            // A parse failure is logged and yields a zeroed state, so the assignments below still
            // run.
            provider.stepRecord = try {
                provider.gson.fromJson(
                    data,
                    ProgressState::class.java
                )
            } catch (e: Exception) {
                StepProvider.getLogger()
                    .error(TextDecoder.decode(byteArrayOf(), 252) + e.message + "]")
                ProgressState()
            }
            // A record from another day is replaced by a fresh one
            val outcome = if (DateUtils.isDifferentDay(provider.stepRecord.position)) {
                provider.stepRecord = ProgressState()
                provider.lastSensorValue += provider.stepRecord.pageSize
                ValueHolder(Unit)
            } else {
                DefaultInstance
            }
            // Only the same-day branch takes the sensor baseline from the saved index. The new-day
            // branch keeps the value already adjusted above.
            when (outcome) {
                is ValueHolder<*> -> {}
                DefaultInstance -> provider.lastSensorValue = provider.stepRecord.index
            }
            provider.stepCount = provider.stepRecord.pageSize
            provider.accumulatedSteps = provider.stepRecord.offset
            StepProvider.getLogger()
                .info(
                    TextDecoder.decode(byteArrayOf(), 75) + provider.stepCount +
                        StringDecoder.decode(byteArrayOf(), 15) + provider.lastSensorValue +
                        TextDecoder.decode(byteArrayOf(), 24) + provider.accumulatedSteps + "]"
                )
        }
        provider.registerSensor()
    }
}
