/*
 * Holds one JSON reply: Gson fills the res, timestamp, code, data and message keys by name, and
 * only that reflection writes them, since the setters are private.
 */
package app.reward.config

import com.google.gson.annotations.SerializedName as ConfigKey

class ApiResult<T> {
    @ConfigKey("res")
    var res: Int = 0
        private set

    @ConfigKey("timestamp")
    private var timestamp: String? = null

    @ConfigKey("code")
    var code: Int = 0
        private set

    @ConfigKey("data")
    var data: T? = null
        private set

    @ConfigKey("message")
    var message: String = ""
        private set

    /** The answer's data (null when the call failed). */
    fun get(): T? = data
}
