/*
 * Maps the loginDaily_* JSON keys to RewardInfo values and chooses the reward amount from the
 * parsed times value. Each getter parses on every read and falls back to a default when parsing
 * fails. equals and hashCode combine the same four fields. toString appends them in the order
 * days, extra, limitText, times.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

/**
 * LoginDailyConfig 类，用于处理每天登录奖励的配置信息。
 */
class LoginDailyConfig : BaseSettings(), RewardInfo {

    /**
     * days 变量，times 不为 7 时获得的奖励数量，默认 50。
     */
    @ConfigKey("loginDaily_days")
    val days: String? = null

    /**
     * times 变量，作为 timestamp 返回；等于 7 时改用 extra 作为奖励数量。
     */
    @ConfigKey("loginDaily_times")
    private val times: String? = null

    /**
     * extra 变量，times 为 7 时获得的奖励数量，默认 0。
     */
    @ConfigKey("loginDaily_extra")
    val extra: String? = null

    /**
     * limitText 变量，作为 count 返回，默认 1。
     */
    @ConfigKey("loginDaily_limit")
    private val limitText: String? = null

    /**
     * times is read twice: its Long form is returned here, and its Int form selects the branch in
     * limit.
     */
    override val timestamp: Long
        get() = times?.toLongOrNull() ?: 0

    override val count: Int
        get() = limitText?.toIntOrNull() ?: 1

    /**
     * With times "7", an extra of "120" gives 120 and a missing extra gives 0. With times "6" or
     * null, days is used instead, so "80" gives 80 and a missing days gives 50.
     */
    override val limit: Int
        get() = if (times?.toIntOrNull() == 7) extra?.toIntOrNull() ?: 0 else days?.toIntOrNull() ?: 50

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginDailyConfig) return false

        return days == other.days && extra == other.extra && limitText == other.limitText && times == other.times
    }

    override fun hashCode(): Int {
        // hashCode on a nullable String returns 0 for null, so null days, limitText or times add
        // 0, just as extra does through its explicit fallback.
        var result = days.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (limitText.hashCode() ?: 0)
        result = 31 * result + times.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 122)).append(days)
            .append(StringDecoder.decode(byteArrayOf(), 10)).append(extra)
            .append(StringDecoder.decode(byteArrayOf(), 200)).append(limitText)
            .append(StringDecoder.decode(byteArrayOf(), 39)).append(times)
        return BuilderDecoder.decode(byteArrayOf(), 79, builder)
    }
}
