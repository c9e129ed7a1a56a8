/*
 * Maps three welfare settings from JSON strings onto RewardInfo. times becomes timestamp, money
 * becomes count and coins becomes limit, each with a fixed default when a value is missing or not
 * numeric. Unlike the pack-style settings there is no randomness here, so repeated reads return
 * the same values. Equality and hashing compare the raw strings.
 */
package app.reward.config

import app.config.loader.RewardInfo
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class WelfareConfig : BaseSettings(), RewardInfo {
    @field:ConfigKey("times")
    private var times: String? = null
    
    @field:ConfigKey("money")
    private var money: String? = null
    
    @field:ConfigKey("coins")
    private var coins: String? = null
    
    /**
     * Reads money, not a key named for a count, and defaults to 5.
     */
    override val count: Int
        get() = money?.toIntOrNull() ?: 5
    
    /**
     * Parsed as a Long, defaulting to 600. A value such as "1e3" does not parse, so it also yields
     * 600.
     */
    override val timestamp: Long
        get() = times?.toLongOrNull() ?: 600
    
    /**
     * Reads coins and defaults to 100000 when the value is missing or malformed.
     */
    override val limit: Int
        get() = coins?.toIntOrNull() ?: 100000
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelfareConfig) return false
        return times == other.times &&
            money == other.money &&
            coins == other.coins
    }
    
    /**
     * Hashes times, then money, then coins with a factor of 31. All-null fields give 0.
     */
    override fun hashCode(): Int {
        var result = times?.hashCode() ?: 0
        result = result * 31 + (money?.hashCode() ?: 0)
        result = result * 31 + (coins?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Interleaves decoded labels with times, money and coins, then passes the builder to decode
     * with key 53.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 64))
            append(times)
            append(ObfuscatedStringDecoder.decode(byteArrayOf(), 167))
            append(money)
            append(StringDecoder.decode(byteArrayOf(), 83))
            append(coins)
        }
        return BuilderDecoder.decode(byteArrayOf(), 53, builder)
    }
}
