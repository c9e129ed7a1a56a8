package app.coins.model

import o0OO000o.o00OoO.oooo0oOo.oO0oo0OO.oOOoooOo

open class TimestampedRequest: BaseRequest() {
    @oOOoooOo("timestamp")
    private var timestamp: String = ""

    fun setTimestamp(timestamp: String) {
        this.timestamp = timestamp
    }
}
