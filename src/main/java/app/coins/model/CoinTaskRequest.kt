package app.coins.model

import com.google.gson.annotations.SerializedName as oOOoooOo

class CoinTaskRequest: BaseRequest() {
    @oOOoooOo("type")
    private var type: String = ""

    @oOOoooOo("coins")
    private var coins: String = ""

    @oOOoooOo("isDouble")
    private var isDouble: String = ""

    @oOOoooOo("timestamp")
    private var timestamp: String = ""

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
