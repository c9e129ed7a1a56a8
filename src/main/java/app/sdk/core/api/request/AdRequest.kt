package app.sdk.core.api.request

/** Key/value options handed to the ad layer (e.g. the SDK's channel config). */
class AdRequest(private val values: Map<String, String>) {

    fun getValue(key: String, defaultValue: String): String = values[key] ?: defaultValue
}
