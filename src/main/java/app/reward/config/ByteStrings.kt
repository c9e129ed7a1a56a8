/*
 * Reads three pack-opening settings as JSON strings and exposes them through RewardInfo as
 * integers, using fixed defaults when a value is missing or not a whole number. limit draws a new
 * random number on every read, so two reads can differ, while count stays stable and timestamp is
 * always 0. Equality and hashing use the raw strings, so "07" and "7" are unequal even though both
 * parse to 7.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class ByteStrings : BaseSettings(), RewardInfo {
    @field:ConfigKey("openPack_max")
    private var openPackMax: String? = null
    
    @field:ConfigKey("openPack_min")
    private var openPackMin: String? = null
    
    @field:ConfigKey("openPack_limit")
    private var openPackLimit: String? = null
    
    // Random value between the configured minimum and maximum
    override val limit: Int
        get() {
            // The range is inclusive on both ends and defaults to 20..30. A min of "25" with no
            // max gives 25..30. A min of "40" with no max gives the empty range 40..30, and
            // random() throws NoSuchElementException.
            val max = openPackMax?.toIntOrNull() ?: 30
            val min = openPackMin?.toIntOrNull() ?: 20
            return (min..max).random()
        }
    
    /**
     * Falls back to 6 when the key is absent or unparsable. For example, "six" yields 6.
     */
    override val count: Int
        get() = openPackLimit?.toIntOrNull() ?: 6
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ByteStrings) return false
        return openPackMax == other.openPackMax &&
            openPackMin == other.openPackMin &&
            openPackLimit == other.openPackLimit
    }
    
    /**
     * Uses the same fields as equals, so equal objects hash alike. When all three fields are null
     * the result is 0.
     */
    override fun hashCode(): Int {
        var result = openPackMax?.hashCode() ?: 0
        result = result * 31 + (openPackMin?.hashCode() ?: 0)
        result = result * 31 + (openPackLimit?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Appends decoded labels interleaved with max, min and limit, with nulls shown as "null". The
     * builder is then passed to decode with key 250.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 105))
            append(openPackMax)
            append(StringDecoder.decode(byteArrayOf(), 134))
            append(openPackMin)
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 219))
            append(openPackLimit)
        }
        return BuilderDecoder.decode(byteArrayOf(), 250, builder)
    }
    
    override val timestamp: Long
        get() = 0
}
