/*
 * Turns three extra-bag settings, read as JSON strings, into RewardInfo integers, with defaults
 * whenever parsing fails. Every read of limit draws a new random value, count is a fixed cap and
 * timestamp is always 0. Equality and hashing compare the unparsed strings rather than their
 * numeric values.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

class ExtraBagConfig : BaseSettings(), RewardInfo {
    @field:ConfigKey("extraBag_max")
    private var extraBagMax: String? = null
    
    @field:ConfigKey("extraBag_min")
    private var extraBagMin: String? = null
    
    @field:ConfigKey("extraBag_limit")
    private var extraBagLimit: String? = null
    
    // Random value between the configured minimum and maximum
    override val limit: Int
        get() {
            // The defaults give the inclusive range 20..30. If only a max of "10" is set, the
            // range 20..10 is empty and random() throws NoSuchElementException.
            val max = extraBagMax?.toIntOrNull() ?: 30
            val min = extraBagMin?.toIntOrNull() ?: 20
            return (min..max).random()
        }
    
    /**
     * Defaults to 10 when the key is missing or not an integer.
     */
    override val count: Int
        get() = extraBagLimit?.toIntOrNull() ?: 10
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraBagConfig) return false
        return extraBagMax == other.extraBagMax &&
            extraBagMin == other.extraBagMin &&
            extraBagLimit == other.extraBagLimit
    }
    
    /**
     * Chains the max, min and limit hashes with a factor of 31. All-null fields give 0.
     */
    override fun hashCode(): Int {
        var result = extraBagMax?.hashCode() ?: 0
        result = result * 31 + (extraBagMin?.hashCode() ?: 0)
        result = result * 31 + (extraBagLimit?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Interleaves decoded labels with the three raw strings. The builder is passed to decode with
     * a one-byte array and key 104.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 115))
            append(extraBagMax)
            append(StringDecoder.decode(byteArrayOf(), 20))
            append(extraBagMin)
            append(StringDecoder.decode(byteArrayOf(), 140))
            append(extraBagLimit)
        }
        return BuilderDecoder.decode(byteArrayOf(65), 104, builder)
    }
    
    override val timestamp: Long
        get() = 0
}
