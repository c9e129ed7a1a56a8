/*
 * Holds a set of reward-activity settings that Gson fills from JSON. Each key carries a nested
 * JSON document stored as a string, and that string becomes a typed config object only when its
 * parse method is called. Each parse method gets the shared Gson from the app component and
 * deserializes one stored string. On any exception it logs the message and returns null, so
 * callers get null both for an absent key and for malformed text. Two strings are handed out raw
 * instead, and equals, hashCode and toString cover all twenty stored strings in declaration order.
 */
package app.reward.config

import app.strings.StringDecoder as KeyedStringDecoder
import com.google.gson.annotations.SerializedName as ConfigKey
import app.core.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import com.google.gson.Gson
import app.config.loader.RewardInfo
import app.game.bonus.coins.home.reward.config.BubbleConfig
import app.game.bonus.coins.home.reward.config.EmptyViewBinding

// Each field holds a raw JSON string that is parsed on demand by the matching parse method.
class ActivityConfig() {
    /**
     * Gson writes these private fields by reflection under the annotated key, not the property
     * name, and a key missing from the JSON leaves its field null. The value under each key is
     * read as a String, so the nested config has to arrive as JSON text inside a string rather
     * than as a JSON object.
     */
    @field:ConfigKey("answer")
    private var answerJson: String? = null

    /**
     * Only equals, hashCode and toString read this field; no parse method or getter in this class
     * uses it.
     */
    @field:ConfigKey("appid")
    private var appIdJson: String? = null

    @field:ConfigKey("bonus")
    private var bonusJson: String? = null

    @field:ConfigKey("bubble")
    private var bubbleJson: String? = null

    @field:ConfigKey("extraBag")
    private var extraBagJson: String? = null

    @field:ConfigKey("ggl")
    private var gglJson: String? = null

    @field:ConfigKey("loginDaily")
    private var loginDailyJson: String? = null

    /**
     * Feeds parseGlobalState, which deserializes it into GlobalState.
     */
    @field:ConfigKey("luckyStar")
    private var luckyStarJson: String? = null

    /**
     * Not parsed in this class; getNewPack returns the raw text.
     */
    @field:ConfigKey("newPack")
    private var newPackJson: String? = null

    /**
     * Feeds parseNews, which builds a NewsConfig from it.
     */
    @field:ConfigKey("news")
    private var newsJson: String? = null

    /**
     * Feeds parseByteStrings, which deserializes it into ByteStrings.
     */
    @field:ConfigKey("openPack")
    private var openPackJson: String? = null

    @field:ConfigKey("stepReward")
    private var stepRewardJson: String? = null

    @field:ConfigKey("turntable")
    private var turntableJson: String? = null

    @field:ConfigKey("turntableExtra")
    private var turntableExtraJson: String? = null

    @field:ConfigKey("video")
    private var videoJson: String? = null

    /**
     * Feeds parseEmptyView, which deserializes it into EmptyViewBinding.
     */
    @field:ConfigKey("goldenEgg")
    private var goldenEggJson: String? = null

    @field:ConfigKey("chat")
    private var chatJson: String? = null

    @field:ConfigKey("watch")
    private var watchJson: String? = null
    /**
     * Returns the stored JSON text without parsing it, or null when the key was absent, so callers
     * must deserialize it themselves and handle bad text on their own.
     */
    fun getWatch(): String? {
        return watchJson
    }

    @field:ConfigKey("wallpaper")
    private var wallpaperJson: String? = null

    @field:ConfigKey("welfare")
    private var welfareJson: String? = null
    /**
     * Builds a logger through EventBuilder.create on every call, and nothing here caches it, so
     * each failed parse asks for a new one. Because this runs inside the catch blocks, an
     * exception thrown here is not caught and escapes the parse method.
     */
    fun logger(): EventBuilder.Logger {
        return EventBuilder.create(KeyedStringDecoder.decode(byteArrayOf(), 58))
    }

    /**
     * Looks up the shared Gson through AppComponentHolder on each call, so parsing depends on
     * baseAppComponent being ready first. Every parse method calls this inside its try block, so a
     * failure here is also caught and reported as a null result.
     */
    fun gson(): Gson {
        val mBaseAppComponent: BaseAppComponent = AppComponentHolder.baseAppComponent
        return mBaseAppComponent.gson()
    }

    /**
     * Every parse method follows this pattern. Gson's fromJson on a null field returns null
     * without throwing, while malformed text or a type mismatch throws and lands in the catch. The
     * logged line is a decoded prefix, then the exception message, then a closing bracket.
     */
    fun parseAnswer(): AnswerConfig? {
        try {
            return gson().fromJson(answerJson, AnswerConfig::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 1).toString() + e.message + "]")
            // This method and parseWelfare also print the stack trace; the other parse methods
            // only log.
            e.printStackTrace()
            return null
        }
    }

    fun parseBonus(): BonusConfig? {
        try {
            return gson().fromJson(bonusJson, BonusConfig::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 197).toString() + e.message + "]")
            return null
        }
    }

    /**
     * The declared return type is RewardInfo while Gson builds a NewsConfig, so NewsConfig has to
     * be a RewardInfo subtype for this to compile. Callers that need NewsConfig members must cast
     * the result.
     */
    fun parseNews(): RewardInfo? {
        try {
            return gson().fromJson(newsJson, NewsConfig::class.java)
        } catch (e: Exception) {
            logger().error(StringDecoder.decode(byteArrayOf(), 192).toString() + e.message + "]")
            return null
        }
    }

    fun parseBubble(): BubbleConfig? {
        try {
            return gson().fromJson(bubbleJson, BubbleConfig::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 222).toString() + e.message + "]")
            return null
        }
    }

    fun parseExtraBag(): ExtraBagConfig? {
        try {
            return gson().fromJson(extraBagJson, ExtraBagConfig::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 113).toString() + e.message + "]")
            return null
        }
    }

    fun parseGgl(): GglConfig? {
        try {
            return gson().fromJson(gglJson, GglConfig::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 18).toString() + e.message + "]")
            return null
        }
    }

    fun parseLoginDaily(): LoginDailyConfig? {
        try {
            return gson().fromJson(loginDailyJson, LoginDailyConfig::class.java)
        } catch (e: Exception) {
            logger().error(StringDecoder.decode(byteArrayOf(), 215).toString() + e.message + "]")
            return null
        }
    }

    fun parseStepReward(): StepRewardConfig? {
        try {
            return gson().fromJson(stepRewardJson, StepRewardConfig::class.java)
        } catch (e: Exception) {
            logger().error(StringDecoder.decode(byteArrayOf(), 212).toString() + e.message + "]")
            return null
        }
    }

    /**
     * Reads luckyStarJson; the method name follows the target type, not the JSON key.
     */
    fun parseGlobalState(): GlobalState? {
        try {
            return gson().fromJson(luckyStarJson, GlobalState::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 16).toString() + e.message + "]")
            return null
        }
    }

    /**
     * Reads openPackJson; as with parseGlobalState, the name follows the target type rather than
     * the key.
     */
    fun parseByteStrings(): ByteStrings? {
        try {
            return gson().fromJson(openPackJson, ByteStrings::class.java)
        } catch (e: Exception) {
            logger().error(StringDecoder.decode(byteArrayOf(), 144).toString() + e.message + "]")
            return null
        }
    }

    fun parseWallpaper(): WallpaperConfig? {
        try {
            return gson().fromJson(wallpaperJson, WallpaperConfig::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 55).toString() + e.message + "]")
            return null
        }
    }

    fun parseChat(): ChatConfig? {
        try {
            return gson().fromJson(chatJson, ChatConfig::class.java)
        } catch (e: Exception) {
            logger().error(StringDecoder.decode(byteArrayOf(), 185).toString() + e.message + "]")
            return null
        }
    }

    /**
     * Reads goldenEggJson into EmptyViewBinding and logs with the same decoder arguments as
     * parseBubble's failure path.
     */
    fun parseEmptyView(): EmptyViewBinding? {
        try {
            return gson().fromJson(goldenEggJson, EmptyViewBinding::class.java)
        } catch (e: Exception) {
            logger().error(StringDecoder.decode(byteArrayOf(), 222).toString() + e.message + "]")
            return null
        }
    }

    fun parseVideo(): VideoConfig? {
        try {
            return gson().fromJson(videoJson, VideoConfig::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 4).toString() + e.message + "]")
            return null
        }
    }

    fun parseTurntableExtra(): TurntableExtraConfig? {
        try {
            return gson().fromJson(turntableExtraJson, TurntableExtraConfig::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 118).toString() + e.message + "]")
            return null
        }
    }

    fun parseTurntable(): TurntableConfig? {
        try {
            return gson().fromJson(turntableJson, TurntableConfig::class.java)
        } catch (e: Exception) {
            logger().error(StringDecoder.decode(byteArrayOf(), 172).toString() + e.message + "]")
            return null
        }
    }

    fun parseWelfare(): WelfareConfig? {
        try {
            return gson().fromJson(welfareJson, WelfareConfig::class.java)
        } catch (e: Exception) {
            logger().error(KeyedStringDecoder.decode(byteArrayOf(), 134).toString() + e.message + "]")
            e.printStackTrace()
            return null
        }
    }

    /**
     * Like getWatch, returns the stored text as-is, with no parsing or error handling.
     */
    fun getNewPack(): String? {
        return newPackJson
    }

    /**
     * Combines the twenty fields with a multiplier of 31 in declaration order, counting null as 0,
     * and Int arithmetic wraps on overflow. For example, if only welfareJson is set to "a" the
     * result is 97. If only wallpaperJson is "a" it is 97 * 31 = 3007, so the same text in
     * different fields hashes differently.
     */
    override fun hashCode(): Int {
        var result: Int = (if (answerJson != null) answerJson.hashCode() else 0)
        result = 31 * result + (if (appIdJson != null) appIdJson.hashCode() else 0)
        result = 31 * result + (if (bonusJson != null) bonusJson.hashCode() else 0)
        result = 31 * result + (if (bubbleJson != null) bubbleJson.hashCode() else 0)
        result = 31 * result + (if (extraBagJson != null) extraBagJson.hashCode() else 0)
        result = 31 * result + (if (gglJson != null) gglJson.hashCode() else 0)
        result = 31 * result + (if (loginDailyJson != null) loginDailyJson.hashCode() else 0)
        result = 31 * result + (if (luckyStarJson != null) luckyStarJson.hashCode() else 0)
        result = 31 * result + (if (newPackJson != null) newPackJson.hashCode() else 0)
        result = 31 * result + (if (newsJson != null) newsJson.hashCode() else 0)
        result = 31 * result + (if (openPackJson != null) openPackJson.hashCode() else 0)
        result = 31 * result + (if (stepRewardJson != null) stepRewardJson.hashCode() else 0)
        result = 31 * result + (if (turntableJson != null) turntableJson.hashCode() else 0)
        result = 31 * result + (if (turntableExtraJson != null) turntableExtraJson.hashCode() else 0)
        result = 31 * result + (if (videoJson != null) videoJson.hashCode() else 0)
        result = 31 * result + (if (goldenEggJson != null) goldenEggJson.hashCode() else 0)
        result = 31 * result + (if (chatJson != null) chatJson.hashCode() else 0)
        result = 31 * result + (if (watchJson != null) watchJson.hashCode() else 0)
        result = 31 * result + (if (wallpaperJson != null) wallpaperJson.hashCode() else 0)
        result = 31 * result + (if (welfareJson != null) welfareJson.hashCode() else 0)
        return result
    }

    /**
     * Compares the same twenty fields that hashCode uses, so equal instances hash alike. Each
     * check counts two nulls as equal and null against text as different, and the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check smart-casts other to ActivityConfig, which lets the comparisons below read
        // the other instance's private fields.
        if (other == null || other !is ActivityConfig) return false

        if (if (answerJson != null) answerJson != other.answerJson else other.answerJson != null) return false
        if (if (appIdJson != null) appIdJson != other.appIdJson else other.appIdJson != null) return false
        if (if (bonusJson != null) bonusJson != other.bonusJson else other.bonusJson != null) return false
        if (if (bubbleJson != null) bubbleJson != other.bubbleJson else other.bubbleJson != null) return false
        if (if (extraBagJson != null) extraBagJson != other.extraBagJson else other.extraBagJson != null) return false
        if (if (gglJson != null) gglJson != other.gglJson else other.gglJson != null) return false
        if (if (loginDailyJson != null) loginDailyJson != other.loginDailyJson else other.loginDailyJson != null) return false
        if (if (luckyStarJson != null) luckyStarJson != other.luckyStarJson else other.luckyStarJson != null) return false
        if (if (newPackJson != null) newPackJson != other.newPackJson else other.newPackJson != null) return false
        if (if (newsJson != null) newsJson != other.newsJson else other.newsJson != null) return false
        if (if (openPackJson != null) openPackJson != other.openPackJson else other.openPackJson != null) return false
        if (if (stepRewardJson != null) stepRewardJson != other.stepRewardJson else other.stepRewardJson != null) return false
        if (if (turntableJson != null) turntableJson != other.turntableJson else other.turntableJson != null) return false
        if (if (turntableExtraJson != null) turntableExtraJson != other.turntableExtraJson else other.turntableExtraJson != null) return false
        if (if (videoJson != null) videoJson != other.videoJson else other.videoJson != null) return false
        if (if (goldenEggJson != null) goldenEggJson != other.goldenEggJson else other.goldenEggJson != null) return false
        if (if (chatJson != null) chatJson != other.chatJson else other.chatJson != null) return false
        if (if (watchJson != null) watchJson != other.watchJson else other.watchJson != null) return false
        if (if (wallpaperJson != null) wallpaperJson != other.wallpaperJson else other.wallpaperJson != null) return false
        if (if (welfareJson != null) welfareJson != other.welfareJson else other.welfareJson != null) return false
        return true
    }

    override fun toString(): String {
        // Each decoded label comes before one field, in declaration order. StringBuilder appends a
        // null field as the text null, so absent keys still appear in the output.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 63)).append(answerJson)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 59)).append(appIdJson)
            .append(StringDecoder.decode(byteArrayOf(), 132)).append(bonusJson)
            .append(StringDecoder.decode(byteArrayOf(), 235)).append(bubbleJson)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 35)).append(extraBagJson)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 185)).append(gglJson)
            .append(StringDecoder.decode(byteArrayOf(), 125)).append(loginDailyJson)
            .append(StringDecoder.decode(byteArrayOf(), 169)).append(luckyStarJson)
            .append(StringDecoder.decode(byteArrayOf(), 39)).append(newPackJson)
            .append(StringDecoder.decode(byteArrayOf(), 25)).append(newsJson)
            .append(StringDecoder.decode(byteArrayOf(), 194)).append(openPackJson)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 230)).append(stepRewardJson)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 115)).append(turntableJson)
            .append(StringDecoder.decode(byteArrayOf(), 66)).append(turntableExtraJson)
            .append(StringDecoder.decode(byteArrayOf(), 27)).append(videoJson)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 113)).append(goldenEggJson)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 154)).append(chatJson)
            .append(StringDecoder.decode(byteArrayOf(), 185)).append(watchJson)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 123)).append(wallpaperJson)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 12)).append(welfareJson)
        // Appends the decoded closing part and returns the finished string.
        return BuilderDecoder.decode(byteArrayOf(105), 64, builder)
    }
}
