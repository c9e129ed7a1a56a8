package app.reward.config

import app.data.json.annotation.ConfigKey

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
}
