package app.config.bean

/** The server's time-work config: its request block carries the work interval in seconds. */
class LoginDailyConfig {

    var adLoadRequest: Request? = null

    class Request {
        var interval: String = ""
    }
}
