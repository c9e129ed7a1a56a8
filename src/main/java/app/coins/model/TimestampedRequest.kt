package app.coins.model

import com.google.gson.annotations.SerializedName as oOOoooOo

open class TimestampedRequest: BaseRequest() {
    @oOOoooOo("timestamp")
    private var timestamp: String = ""

    fun setTimestamp(timestamp: String) {
        this.timestamp = timestamp
    }
}
