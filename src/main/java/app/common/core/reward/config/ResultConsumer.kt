/*
 * End of the weather chain: every answer it accepts reaches the observers of the shared LiveData.
 */
package app.common.core.reward.config

import app.core.weather.api.model.WeatherResponse
import io.reactivex.rxjava3.functions.Consumer

/** Keeps the loaded weather in [StepRewardConfig.liveData]. */
object ResultConsumer : Consumer<WeatherResponse> {
    override fun accept(t: WeatherResponse) {
        // Assigning value needs the main thread.
        StepRewardConfig.liveData.value = t
    }
}
