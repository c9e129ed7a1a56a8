package app.core.weather.api.model

/**
 * The weather the charging screen shows: the [forecast] by day, today first. Each day has its
 * sky [Forecast.condition] (e.g. CLEAR_DAY, LIGHT_RAIN, CLOUDY) and its [Forecast.high] and
 * [Forecast.low] temperatures.
 */
class WeatherResponse(
    val forecast: List<Forecast> = emptyList()
) {
    class Forecast(
        val condition: String = "",
        val high: Int = 0,
        val low: Int = 0
    )
}
