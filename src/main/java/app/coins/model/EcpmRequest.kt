/*
 * Timestamped request body that adds a single ecpm string field.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class EcpmRequest: TimestampedRequest() {
    @SerializedName("ecpm")
    private var ecpm: String = ""

    fun setEcpm(ecpm: String) {
        this.ecpm = ecpm
    }
}
