/*
 * Turns chat reward settings, sent as strings under chat_* keys, into RewardInfo numbers, falling
 * back to fixed values when a key is missing or not an integer.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName

data class ChatConfig(
    @SerializedName("chat_max")
    private val chatMax: String? = null,

    @SerializedName("chat_min")
    private val chatMin: String? = null,

    @SerializedName("chat_limit")
    private val chatLimit: String? = null
): EcpmBase(), RewardInfo {

    override val count: Int get() {
        return chatLimit?.toIntOrNull() ?: 10
    }

    override val limit: Int get() {
        // 生成区间内的随机整数
        val min = chatMin?.toIntOrNull() ?: 30 // 下限
        val max = chatMax?.toIntOrNull() ?: 50 // 上限
        // Each read draws again; e.g. chat_min "5" with chat_max absent gives a value in 5..50.
        return (min..max).random()
    }

    override val timestamp: Long get() {
        return 0
    }
}
