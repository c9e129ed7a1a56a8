package app.coins.model

import o0OO000o.o00OoO.oooo0oOo.oO0oo0OO.oOOoooOo

class EcpmRequest: TimestampedRequest() {
    @oOOoooOo("ecpm")
    private var ecpm: String = ""

    fun setEcpm(ecpm: String) {
        this.ecpm = ecpm
    }
}
