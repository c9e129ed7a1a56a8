/*
 * Observes weather data for a BatteryChargeScreenFragment and fills its header. Each update is
 * cast to WeatherResponse, its first forecast entry is read, the icon container is made visible,
 * and the entry's condition is mapped to a drawable. The same entry then gives a summary line of
 * high, a tilde, low and a fixed suffix, so a high of 30 and a low of 22 read "30~22" plus the
 * suffix. The type parameter is unchecked: a value that is not a WeatherResponse throws
 * ClassCastException.
 */
package app.battery.charge.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.battery.charge.databinding.FragmentBatteryChargeScreenBinding as FragmentBinding
import app.core.weather.api.model.WeatherResponse
import app.strings.StringDecoder as ByteStrings
import net.qgandroidvmk.dchctsapple.R

class WeatherIconObserver<T>(@JvmField val host: BatteryChargeScreenFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as WeatherResponse
        val forecast = response.forecast
        // Needs at least one forecast entry; an empty forecast makes this index throw.
        val item = forecast[0]

        (host.binding as FragmentBinding).iconContainer.visibility = View.VISIBLE
        // Matches on the condition's string form, so HEAVY_RAIN selects ic_weather_heavy_rain; day
        // and night variants of clear and of partly cloudy share one icon each, and any unlisted
        // name falls back to the clear icon.
        val iconRes = when (item.condition.toString()) {
            "CLEAR_DAY", "CLEAR_NIGHT" -> R.drawable.ic_weather_clear
            "LIGHT_HAZE" -> R.drawable.ic_weather_light_haze
            "MODERATE_HAZE" -> R.drawable.ic_weather_moderate_haze
            "HEAVY_HAZE" -> R.drawable.ic_weather_heavy_haze
            "LIGHT_SNOW" -> R.drawable.ic_weather_light_snow
            "MODERATE_SNOW" -> R.drawable.ic_weather_moderate_snow
            "HEAVY_SNOW" -> R.drawable.ic_weather_heavy_snow
            "STORM_SNOW" -> R.drawable.ic_weather_storm_snow
            "LIGHT_RAIN" -> R.drawable.ic_weather_light_rain
            "MODERATE_RAIN" -> R.drawable.ic_weather_moderate_rain
            "HEAVY_RAIN" -> R.drawable.ic_weather_heavy_rain
            "STORM_RAIN" -> R.drawable.ic_weather_storm_rain
            "DUST" -> R.drawable.ic_weather_dust
            "SAND" -> R.drawable.ic_weather_sand
            "WIND" -> R.drawable.ic_weather_wind
            "CLOUDY" -> R.drawable.ic_weather_cloudy
            "" -> R.drawable.ic_weather_extra
            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_weather_partly_cloudy
            else -> R.drawable.ic_weather_clear
        }
        (host.binding as FragmentBinding).summaryText.text =
            "${item.high}~${item.low}${ByteStrings.decode(byteArrayOf(), 223)}"
        (host.binding as FragmentBinding).iconImage.setImageResource(iconRes)
    }
}
