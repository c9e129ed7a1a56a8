/*
 * Exposes the video_* settings that Gson fills as RewardInfo numbers, each with a fixed default
 * when its string is missing or not numeric. Unlike the answer and bonus configs, limit here is a
 * plain parsed value rather than a random draw.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class VideoConfig : BaseSettings(), RewardInfo {
    @ConfigKey("video_duration")
    private val duration: String? = null

    @ConfigKey("video_times")
    private val times: String? = null

    @ConfigKey("video_limit")
    private val limitText: String? = null

    override val timestamp: Long
        get() = duration?.toLongOrNull() ?: 30

    /**
     * Any value that is not a whole number, such as "12.5", falls back to 400, the same as a
     * missing key.
     */
    override val count: Int
        get() = limitText?.toIntOrNull() ?: 400

    /**
     * times feeds limit directly, so "15" gives 15 on every read, and a missing value gives 10.
     */
    override val limit: Int
        get() = times?.toIntOrNull() ?: 10

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoConfig) return false

        return duration == other.duration && times == other.times && limitText == other.limitText
    }

    /**
     * Hashes the three fields that equals compares, with null adding 0.
     */
    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (times?.hashCode() ?: 0)
        result = 31 * result + (limitText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 233)).append(duration)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 195)).append(times)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 72)).append(limitText)
        return BuilderDecoder.decode(byteArrayOf(), 9, builder)
    }
}
