/*
 * Holds a reward reply whose named keys Gson fills through private setters. Note has no ConfigKey,
 * so it maps under its own field name, and it stays publicly writable as a JvmField.
 */
package app.reward.config

import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder
import app.strings.StringDecoder as ByteTextDecoder

class RewardResult {
    @ConfigKey("res")
    var res: Int = 0
        private set

    @ConfigKey("amount")
    var amount = 0
        private set

    @ConfigKey("code")
    var code = 0
        private set

    @ConfigKey("num")
    var num = 0
        private set

    @ConfigKey("timestamp")
    var timestamp: String? = null
        private set

    @ConfigKey("message")
    var message: String = ""
        private set

    @ConfigKey("amountDay")
    var amountDay: String = StringDecoder.decode(byteArrayOf(), 207)
        private set

    @JvmField
    var note: String = ByteTextDecoder.decode(byteArrayOf(-24), 216)
}
