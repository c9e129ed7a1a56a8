/*
 * Adds a timestamp key to the common fields; AppInfoRequest and EcpmRequest extend this class.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

open class TimestampedRequest: BaseRequest() {
    @SerializedName("timestamp")
    private var timestamp: String = ""

    fun setTimestamp(timestamp: String) {
        this.timestamp = timestamp
    }
}
