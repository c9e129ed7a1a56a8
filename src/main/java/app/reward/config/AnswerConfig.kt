/*
 * Holds answer-reward settings that Gson fills from the answer_* JSON keys as strings, and exposes
 * them as RewardInfo numbers. Each getter parses its string again on every read and falls back to
 * a fixed default when the field is missing or not numeric. limit draws a fresh random amount on
 * each read, and timestamp is a constant zero. equals, hashCode and toString cover all five
 * fields, including extraMax and extraMin, which the reward getters do not read.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

/**
 * AnswerConfig类实现了RewardInfo接口，用于处理用户回答问题的奖励信息。它包含了一些必要的属性和方法，用于计算奖励金额和回答次数。
 */
class AnswerConfig : BaseSettings(), RewardInfo {
    @ConfigKey("answer_max")
    private val max: String? = null

    @ConfigKey("answer_extra_max")
    private val extraMax: String? = null

    @ConfigKey("answer_extra_min")
    private val extraMin: String? = null

    @ConfigKey("answer_min")
    private val min: String? = null

    @ConfigKey("answer_limit")
    private val limitText: String? = null

    /**
     * count comes from answer_limit, so "45" gives 45, while null or "4x" gives 30.
     */
    override val count: Int
        get() = limitText?.toIntOrNull() ?: 30

    // Random amount between min and max, both inclusive.
    override val limit: Int
        get() {
            // Each bound takes its default on its own, so a lone max of "25" gives a pick from
            // 20..25. Two reads can return different values. If min parses larger than max, the
            // range is empty and random() throws.
            val maxValue = max?.toIntOrNull() ?: 30
            val minValue = min?.toIntOrNull() ?: 20
            return (minValue..maxValue).random()
        }

    /**
     * Constant, whatever the fields hold.
     */
    override val timestamp: Long
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerConfig) return false

        return max == other.max && min == other.min && limitText == other.limitText && extraMax == other.extraMax && extraMin == other.extraMin
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, with 31 as the multiplier and null
        // counting as 0, so equal configs hash equally.
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limitText?.hashCode() ?: 0)
        result = 31 * result + (extraMax?.hashCode() ?: 0)
        result = 31 * result + (extraMin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 24)).append(max)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 66)).append(min)
            .append(StringDecoder.decode(byteArrayOf(), 91)).append(limitText)
            .append(StringDecoder.decode(byteArrayOf(), 255)).append(extraMax)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 189))
            .append(extraMin)
        // The assembled builder is passed back through the decoder, and the decoder's result is
        // what gets returned.
        return BuilderDecoder.decode(byteArrayOf(), 25, builder)
    }
}
