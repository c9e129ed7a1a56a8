/*
 * Request body for a coin task that carries its type, coin amount, double flag and timestamp as
 * strings on top of the common fields.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class CoinTaskRequest: BaseRequest() {
    @SerializedName("type")
    private var type: String = ""

    @SerializedName("coins")
    private var coins: String = ""

    @SerializedName("isDouble")
    private var isDouble: String = ""

    @SerializedName("timestamp")
    private var timestamp: String = ""

    /**
     * The only getter in these models, letting callers read back the type they set.
     */
    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setCoins(coins: String) {
        this.coins = coins
    }

    fun setIsDouble(isDouble: String) {
        this.isDouble = isDouble
    }

    fun setTimestamp(timestamp: String) {
        this.timestamp = timestamp
    }
}
