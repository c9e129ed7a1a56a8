/*
 * Maps the parsed JSON to the weather model with one Gson instance reused for every call.
 */
package app.common.core.reward.config

import app.core.weather.api.model.WeatherResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.rxjava3.functions.Function

/** Turns the weather answer's JSON into a [WeatherResponse]. */
object ResultMapper : Function<JsonElement, WeatherResponse> {
    private val gson = Gson()

    /**
     * Gson matches JSON keys to field names; missing keys leave defaults, extra keys are ignored.
     */
    override fun apply(t: JsonElement): WeatherResponse =
        gson.fromJson(t, WeatherResponse::class.java)
}
