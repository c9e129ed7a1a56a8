/*
 * Turns three numeric settings that arrive as strings into the count, limit and timestamp values
 * EventSender declares. Any key that is missing or not a number falls back to a fixed default.
 */
package app.reward.config

import app.config.loader.RewardInfo as EventSender
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as StringFinisher
import app.strings.StringDecoder
import app.strings.StringDecoder as ByteTextDecoder

/**
 * 刮刮乐配置
 */
class GglConfig : BaseSettings() , EventSender {
    @ConfigKey("ggl_max")
    private var gglMax: String? = null

    @ConfigKey("ggl_min")
    private var gglMin: String? = null

    @ConfigKey("ggl_limit")
    private var gglLimit: String? = null

    /**
     * For example, "12" gives 12, while null or "12a" fail toIntOrNull and give 30.
     */
    override val count: Int get() = gglLimit?.toIntOrNull() ?: 30

    /**
     * Each read draws a fresh value between min and max inclusive. For example, min "20" and max
     * "25" may give 23 once and 21 the next time. Min must not exceed max, because random() throws
     * on an empty range.
     */
    override val limit: Int get() = ((gglMin?.toIntOrNull() ?: 20)..(gglMax?.toIntOrNull() ?: 30)).random()

    override val timestamp: Long get() = 0L

    /**
     * Compares the raw strings, so "30" and "030" are unequal even though both give a count of 30.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GglConfig) return false
        if (gglMax != other.gglMax) return false
        if (gglMin != other.gglMin) return false
        if (gglLimit != other.gglLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gglMax?.hashCode() ?: 0
        result = 31 * result + (gglMin?.hashCode() ?: 0)
        result = 31 * result + (gglLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteTextDecoder.decode(byteArrayOf(), 81)).append(gglMax)
            .append(StringDecoder.decode(byteArrayOf(), 112)).append(gglMin)
            .append(ByteTextDecoder.decode(byteArrayOf(), 99)).append(gglLimit)
        return StringFinisher.decode(byteArrayOf(-65), 150, builder)
    }
}
