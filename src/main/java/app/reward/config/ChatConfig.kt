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

    override fun getCount(): Int {
        return chatLimit?.toIntOrNull() ?: 10
    }

    override fun getLimit(): Int {
        // 生成区间内的随机整数
        val min = chatMin?.toIntOrNull() ?: 30 // 下限
        val max = chatMax?.toIntOrNull() ?: 50 // 上限
        return (min..max).random()
    }

    override fun getTimestamp(): Long {
        return 0
    }
}
