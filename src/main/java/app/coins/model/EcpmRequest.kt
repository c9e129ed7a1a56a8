package app.coins.model

import com.google.gson.annotations.SerializedName as oOOoooOo

class EcpmRequest: TimestampedRequest() {
    @oOOoooOo("ecpm")
    private var ecpm: String = ""

    fun setEcpm(ecpm: String) {
        this.ecpm = ecpm
    }
}
