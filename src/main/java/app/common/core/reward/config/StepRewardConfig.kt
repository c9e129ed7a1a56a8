package app.common.core.reward.config

import androidx.lifecycle.MutableLiveData
import app.core.weather.api.model.WeatherResponse

/** Holds the last weather loaded ([liveData]) for the charging screen to show. */
object StepRewardConfig {
    val liveData = MutableLiveData<WeatherResponse>()
}
