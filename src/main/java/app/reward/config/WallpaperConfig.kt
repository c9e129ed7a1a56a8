/*
 * Turns two string settings into EventSender values: count comes from the limit key with default
 * 1, and limit comes from the num key with default 100. Timestamp is fixed at 0.
 */
package app.reward.config

import app.config.loader.RewardInfo as EventSender
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as StringFinisher
import app.strings.StringDecoder

/**
 * 壁纸配置
 */
class WallpaperConfig : BaseSettings(), EventSender {
    @ConfigKey("wallpaper_num")
    private var wallpaperNum: String? = null

    @ConfigKey("wallpaper_limit")
    private var wallpaperLimit: String? = null

    /**
     * For example, "3" gives 3, while null or "three" fall back to 1.
     */
    override val count: Int get() = wallpaperLimit?.toIntOrNull() ?: 1

    override val limit: Int get() = wallpaperNum?.toIntOrNull() ?: 100

    override val timestamp: Long get() = 0L

    /**
     * Equality checks the two raw strings only; hashCode folds in the same pair, keeping both
     * methods consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallpaperConfig) return false
        if (wallpaperNum != other.wallpaperNum) return false
        if (wallpaperLimit != other.wallpaperLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wallpaperNum?.hashCode() ?: 0
        result = 31 * result + (wallpaperLimit?.hashCode() ?: 0)
        return result
    }

    /**
     * Both values are appended after decoded text, and the builder goes through one last decode to
     * produce the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 43)).append(wallpaperNum)
            .append(StringDecoder.decode(byteArrayOf(), 72))
            .append(wallpaperLimit)
        return StringFinisher.decode(byteArrayOf(), 42, builder)
    }
}
