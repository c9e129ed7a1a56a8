/*
 * Holds bonus-reward settings that Gson fills from the bonus_* JSON keys, and turns them into
 * RewardInfo numbers. Every getter parses its string again on each read and uses a default when
 * the value is absent or not numeric. timestamp comes from bonus_times (default 600) and count
 * from bonus_limit (default 10). limit is a fresh random pick between the parsed bounds. equals
 * and hashCode use the same four fields, so the two stay consistent.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class BonusConfig : BaseSettings(), RewardInfo {
    @ConfigKey("bonus_max")
    private val max: String? = null

    @ConfigKey("bonus_times")
    private val times: String? = null

    @ConfigKey("bonus_min")
    private val min: String? = null

    @ConfigKey("bonus_limit")
    private val limitText: String? = null

    /**
     * The whole string must be numeric: a value like "10m" yields 600, not 10.
     */
    override val timestamp: Long
        get() = times?.toLongOrNull() ?: 600

    override val count: Int
        get() = limitText?.toIntOrNull() ?: 10

    // Random amount between min and max, both inclusive.
    override val limit: Int
        get() {
            // A missing min with max "40" draws from 20..40. A max below min leaves an empty
            // range, and random() throws.
            val maxValue = max?.toIntOrNull() ?: 30
            val minValue = min?.toIntOrNull() ?: 20
            return (minValue..maxValue).random()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusConfig) return false

        return max == other.max && min == other.min && limitText == other.limitText && times == other.times
    }

    /**
     * Combines the four compared fields with the 31 multiplier, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limitText?.hashCode() ?: 0)
        result = 31 * result + (times?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 128)).append(max)
            .append(StringDecoder.decode(byteArrayOf(), 124)).append(min)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 126)).append(limitText)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 90)).append(times)
        return BuilderDecoder.decode(byteArrayOf(-99), 180, builder)
    }
}
