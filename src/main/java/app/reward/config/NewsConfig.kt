/*
 * Parses three string settings into EventSender values. Timestamp comes from the duration key,
 * count from the limit key and limit from the times key, each with its own default when absent or
 * unparsable.
 */
package app.reward.config

import app.config.loader.RewardInfo as EventSender
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as StringFinisher
import app.strings.StringDecoder
import app.strings.StringDecoder as ByteTextDecoder

/**
 * 资讯配置
 */
class NewsConfig : BaseSettings(), EventSender {
    @ConfigKey("news_times")
    private var newsTimes: String? = null

    @ConfigKey("news_duration")
    private var newsDuration: String? = null

    @ConfigKey("news_limit")
    private var newsLimit: String? = null

    /**
     * A value such as "15.5" fails toLongOrNull and yields the default 15, as null does.
     */
    override val timestamp: Long get() = newsDuration?.toLongOrNull() ?: 15L

    /**
     * The 400 default applies only when the key is null or not a whole number; "0" is kept as 0.
     */
    override val count: Int get() = newsLimit?.toIntOrNull() ?: 400

    override val limit: Int get() = newsTimes?.toIntOrNull() ?: 10

    /**
     * Equality and hashCode use the same three raw strings, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsConfig) return false
        if (newsTimes != other.newsTimes) return false
        if (newsDuration != other.newsDuration) return false
        if (newsLimit != other.newsLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = newsTimes?.hashCode() ?: 0
        result = 31 * result + (newsDuration?.hashCode() ?: 0)
        result = 31 * result + (newsLimit?.hashCode() ?: 0)
        return result
    }

    /**
     * The field values are joined with text from decode calls, and the builder then passes through
     * one last decode whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 112))
            .append(newsTimes)
            .append(ByteTextDecoder.decode(byteArrayOf(), 6)).append(newsDuration)
            .append(ByteTextDecoder.decode(byteArrayOf(), 53)).append(newsLimit)
        return StringFinisher.decode(byteArrayOf(-49), 230, builder)
    }
}
