package app.core.remote.config.manager

import app.kinetic.sdk.core.config.ConfigCenter
import app.sdk.core.api.request.AdRequest
import org.json.JSONException
import org.json.JSONObject

/** The SDK's channel (mm) config as key/value [options], read from the config center's latest one (a JSON object). */
class ConfigManager private constructor() {

    val options: AdRequest
        get() = AdRequest(parse(ConfigCenter.getInstance().mmConfig))

    private fun parse(json: String?): Map<String, String> {
        if (json.isNullOrEmpty()) return emptyMap()
        return try {
            val obj = JSONObject(json)
            obj.keys().asSequence().associateWith { obj.optString(it) }
        } catch (e: JSONException) {
            emptyMap()
        }
    }

    companion object {
        private val instance = lazy { ConfigManager() }

        @JvmStatic
        fun getInstance(): ConfigManager = instance.value
    }
}
