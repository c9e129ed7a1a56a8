/*
 * Same pattern as ChatConfig for turntable_* keys: string settings become RewardInfo numbers, with
 * a default count of 30 and a default 20..30 range for limit.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName

data class TurntableConfig(
    @SerializedName("turntable_max")
    private val turntableMax: String?=null,

    @SerializedName("turntable_min")
    private val turntableMin: String?=null,

    @SerializedName("turntable_limit")
    private val turntableLimit: String?=null
): EcpmBase(), RewardInfo {

    override val count: Int get() {
        return turntableLimit?.toIntOrNull() ?: 30
    }

    override val limit: Int get() {
        // 生成区间内的随机整数
        val min = turntableMin?.toIntOrNull() ?: 20 // 下限
        val max = turntableMax?.toIntOrNull() ?: 30 // 上限
        // Picks anew on every read; a min above max leaves an empty range, and random() then
        // throws.
        return (min..max).random()
    }

    override val timestamp: Long get() {
        return 0
    }
}
