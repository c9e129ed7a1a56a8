/*
 * Converts three string settings into EventSender values. Count has a default of 3, timestamp
 * stays 0, and limit is drawn at random on every read from a min-to-max range.
 */
package app.reward.config

import app.config.loader.RewardInfo as EventSender
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as StringFinisher
import app.strings.StringDecoder

class TurntableExtraConfig : BaseSettings(), EventSender {
    @ConfigKey("turntableExtra_max")
    private var turntableExtraMax: String? = null

    @ConfigKey("turntableExtra_min")
    private var turntableExtraMin: String? = null

    @ConfigKey("turntableExtra_limit")
    private var turntableExtraLimit: String? = null

    override val count: Int get() = turntableExtraLimit?.toIntOrNull() ?: 3

    /**
     * The defaults give the range 30..50. With min "40" and max null the range becomes 40..50. A
     * min above max leaves an empty range, on which random() throws NoSuchElementException.
     * Because each read draws again, two reads in one flow can differ.
     */
    override val limit: Int get() = ((turntableExtraMin?.toIntOrNull() ?: 30)..(turntableExtraMax?.toIntOrNull() ?: 50)).random()

    override val timestamp: Long get() = 0L

    /**
     * Compares raw strings, so min "30" and min "30 " count as different configs even though both
     * parse the same way.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableExtraConfig) return false
        if (turntableExtraMax != other.turntableExtraMax) return false
        if (turntableExtraMin != other.turntableExtraMin) return false
        if (turntableExtraLimit != other.turntableExtraLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = turntableExtraMax?.hashCode() ?: 0
        result = 31 * result + (turntableExtraMin?.hashCode() ?: 0)
        result = 31 * result + (turntableExtraLimit?.hashCode() ?: 0)
        return result
    }

    /**
     * The three values are appended between text from decode calls, and the builder then passes
     * through a closing decode that produces the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 23))
            .append(turntableExtraMax)
            .append(StringDecoder.decode(byteArrayOf(), 88)).append(turntableExtraMin)
            .append(StringDecoder.decode(byteArrayOf(), 182)).append(turntableExtraLimit)
        return StringFinisher.decode(byteArrayOf(), 22, builder)
    }
}
