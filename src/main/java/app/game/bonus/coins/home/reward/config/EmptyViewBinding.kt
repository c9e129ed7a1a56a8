/*
 * Turns the raw strings Gson fills from the goldenEgg_* keys into RewardInfo numbers on every
 * read, falling back to defaults for missing or non-numeric text. There is no time key, so
 * timestamp is fixed.
 */
package app.game.bonus.coins.home.reward.config

import com.google.gson.annotations.SerializedName
import app.config.loader.RewardInfo
import kotlin.random.Random
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder

class EmptyViewBinding : BaseSettings(), RewardInfo {

    @SerializedName("goldenEgg_max")
    private var goldenMax: String? = null

    @SerializedName("goldenEgg_min")
    private var goldenMin: String? = null

    @SerializedName("goldenEgg_limit")
    private var goldenLimit: String? = null

    override val count: Int
        get() {
            // A null or non-numeric goldenEgg_limit gives 3.
            return goldenLimit?.toIntOrNull() ?: 3
        }

    override val limit: Int
        get() {
            val max = goldenMax?.toIntOrNull() ?: 30
            val min = goldenMin?.toIntOrNull() ?: 20
            // A new draw on each read from the inclusive range, which is 20..30 by default. A min
            // above max leaves the range empty, and random throws.
            return (min..max).random(Random)
        }

    override val timestamp: Long
        get() {
            // Constant 0 because no field feeds it, so equals and hashCode cover only the three
            // strings.
            return 0L
        }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is EmptyViewBinding -> {
                // Compares raw strings, so null and "3" differ even though both give count 3.
                goldenMax == other.goldenMax
                        && goldenMin == other.goldenMin
                        && goldenLimit == other.goldenLimit
            }

            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = goldenMax?.hashCode() ?: 0
        result = 31 * result + (goldenMin?.hashCode() ?: 0)
        result = 31 * result + (goldenLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 108)).append(goldenMax)
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 82)).append(goldenMin)
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 29)).append(goldenLimit)
        }
        return BuilderDecoder.decode(byteArrayOf(-10), 223, builder)
    }

}
