/*
 * Turns the raw strings Gson fills from the bubble_* keys into RewardInfo numbers on every read,
 * using fixed defaults for missing or non-numeric values. Equality and hashing work on the raw
 * strings, not on the parsed numbers.
 */
package app.game.bonus.coins.home.reward.config

import com.google.gson.annotations.SerializedName
import app.config.loader.RewardInfo
import kotlin.random.Random
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

class BubbleConfig : BaseSettings(), RewardInfo {

    @SerializedName("bubble_max")
    private var bubbleMax: String? = null

    @SerializedName("bubble_times")
    private var bubbleTimes: String? = null

    @SerializedName("bubble_min")
    private var bubbleMin: String? = null

    @SerializedName("bubble_limit")
    private var bubbleLimit: String? = null

    override val timestamp: Long
        get() {
            // Null or non-numeric text such as "abc" yields 120.
            return bubbleTimes?.toLongOrNull() ?: 120
        }
    override val count: Int
        get() {
            return bubbleLimit?.toIntOrNull() ?: 10
        }

    override val limit: Int
        get() {
            val max = bubbleMax?.toIntOrNull() ?: 30
            val min = bubbleMin?.toIntOrNull() ?: 20
            // Drawn anew on each read from an inclusive range, which gives 11 possible values with
            // the defaults 20..30. If min parses above max, the range is empty and random throws.
            return (min..max).random(Random)
        }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Raw text is compared, so "10" and "010" differ even though both give count 10.
            other is BubbleConfig -> {
                (bubbleMax == other.bubbleMax
                        && bubbleMin == other.bubbleMin) &&
                        (bubbleLimit == other.bubbleLimit
                                && bubbleTimes == other.bubbleTimes)
            }

            else -> false
        }
    }

    override fun hashCode(): Int {
        // Uses the same four fields as equals, with nulls as 0, so equal objects hash alike.
        var result = bubbleMax?.hashCode() ?: 0
        result = 31 * result + (bubbleMin?.hashCode() ?: 0)
        result = 31 * result + (bubbleLimit?.hashCode() ?: 0)
        result = 31 * result + (bubbleTimes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 33)).append(bubbleMax)
            append(StringDecoder.decode(byteArrayOf(), 113)).append(bubbleMin)
            append(StringDecoder.decode(byteArrayOf(), 74)).append(bubbleLimit)
            append(StringDecoder.decode(byteArrayOf(), 175)).append(bubbleTimes)
        }
        // Null fields were appended as the text null.
        return BuilderDecoder.decode(byteArrayOf(31), 54, builder)
    }

}
