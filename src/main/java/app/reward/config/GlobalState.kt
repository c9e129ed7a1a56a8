/*
 * Maps three lucky-star settings from JSON strings to RewardInfo integers, falling back to
 * defaults for missing or malformed values. Each read of limit draws afresh from an inclusive
 * range, count is stable and timestamp is always 0. Equality and hashing work on the raw strings,
 * so whitespace or leading zeros make otherwise equal values differ.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

class GlobalState : BaseSettings(), RewardInfo {
    @field:ConfigKey("luckyStar_max")
    private var luckyStarMax: String? = null
    
    @field:ConfigKey("luckyStar_min")
    private var luckyStarMin: String? = null
    
    @field:ConfigKey("luckyStar_limit")
    private var luckyStarLimit: String? = null
    
    // Random value between the configured minimum and maximum
    override val limit: Int
        get() {
            // The defaults give the range 30..40. A min of "35" with a max of "36" gives either 35
            // or 36. A min above the max gives an empty range, and random() throws
            // NoSuchElementException.
            val max = luckyStarMax?.toIntOrNull() ?: 40
            val min = luckyStarMin?.toIntOrNull() ?: 30
            return (min..max).random()
        }
    
    /**
     * Defaults to 3 when absent or unparsable.
     */
    override val count: Int
        get() = luckyStarLimit?.toIntOrNull() ?: 3
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalState) return false
        return luckyStarMax == other.luckyStarMax &&
            luckyStarMin == other.luckyStarMin &&
            luckyStarLimit == other.luckyStarLimit
    }
    
    /**
     * Combines the same three fields that equals compares, so equal instances share a hash.
     */
    override fun hashCode(): Int {
        var result = luckyStarMax?.hashCode() ?: 0
        result = result * 31 + (luckyStarMin?.hashCode() ?: 0)
        result = result * 31 + (luckyStarLimit?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Appends decoded labels and the raw values, then passes the builder to decode with key 207.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 185))
            append(luckyStarMax)
            append(StringDecoder.decode(byteArrayOf(), 140))
            append(luckyStarMin)
            append(StringDecoder.decode(byteArrayOf(), 180))
            append(luckyStarLimit)
        }
        return BuilderDecoder.decode(byteArrayOf(-26), 207, builder)
    }
    
    override val timestamp: Long
        get() = 0
}
