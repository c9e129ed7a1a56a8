/*
 * Turns two string settings into EventSender values: count comes from the limit key with default
 * 5, and limit comes from the num key with default 100. Timestamp is fixed at 0.
 */
package app.reward.config

import app.config.loader.RewardInfo as EventSender
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as StringFinisher
import app.strings.StringDecoder

/**
 * 步数奖励配置
 */
class StepRewardConfig : BaseSettings(), EventSender {
    @ConfigKey("stepReward_num")
    private var stepRewardNum: String? = null

    @ConfigKey("stepReward_limit")
    private var stepRewardLimit: String? = null

    /**
     * For example, "8" gives 8, while null, "" or "8x" give 5.
     */
    override val count: Int get() = stepRewardLimit?.toIntOrNull() ?: 5

    override val limit: Int get() = stepRewardNum?.toIntOrNull() ?: 100

    override val timestamp: Long get() = 0L

    /**
     * Two configs are equal only when both raw strings match; hashCode combines the same two
     * strings with the 31 multiplier.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepRewardConfig) return false
        if (stepRewardNum != other.stepRewardNum) return false
        if (stepRewardLimit != other.stepRewardLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stepRewardNum?.hashCode() ?: 0
        result = 31 * result + (stepRewardLimit?.hashCode() ?: 0)
        return result
    }

    /**
     * Each value is appended after text from a decode call, and the finished builder is handed to
     * a final decode for the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 205)).append(stepRewardNum)
            .append(StringDecoder.decode(byteArrayOf(), 113)).append(stepRewardLimit)
        return StringFinisher.decode(byteArrayOf(103), 78, builder)
    }
}
