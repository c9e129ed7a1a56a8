package ad.settings
import com.google.gson.annotations.SerializedName as FieldKey

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class AdConfig2 {
    /**
     * With a private setter, other code can read name but not assign it, and Gson fills the
     * backing field directly by reflection.
     */
    @FieldKey("n1")
    var name: String? = null
        private set

    @FieldKey("p1")
    private var priority: String? = null

    @FieldKey("o1")
    private var option: String? = null

    @com.google.gson.annotations.SerializedName("tool")
    var tool: String? = null
        private set

    @com.google.gson.annotations.SerializedName("csy")
    private var channel: String? = null

    @com.google.gson.annotations.SerializedName("phone")
    private var phone: String? = null

    @com.google.gson.annotations.SerializedName("ggl")
    private var google: String? = null

    @com.google.gson.annotations.SerializedName("ccy")
    private var currency: String? = null

    @com.google.gson.annotations.SerializedName("wd")
    private var withdraw: String? = null

    @com.google.gson.annotations.SerializedName("r_enable")
    private var enableRewards: String? = null
    /**
     * When a value is present, rewards are enabled only if it equals the decoded string exactly,
     * including case.
     */
    val isEnableRewards: Boolean
        // A missing value counts as enabled.
        get() = if (enableRewards == null) true else enableRewards == StringDecoder.decode(byteArrayOf(), 234)

    @com.google.gson.annotations.SerializedName("r_enable2")
    private var enableRewards2: String? = null
    /**
     * Follows the same rule as isEnableRewards, applied to the r_enable2 key.
     */
    val isEnableRewards2: Boolean
        // A missing value counts as enabled.
        get() = if (enableRewards2 == null) true else enableRewards2 == ObfuscatedStringDecoder.decode(byteArrayOf(), 94)

    @com.google.gson.annotations.SerializedName("r_report")
    private var reportEnabled: String? = null
    /**
     * Null and empty are both mapped to null before the comparison, so an empty string in the JSON
     * behaves exactly like an absent key. There is no default of true here, unlike the two flags
     * above.
     */
    val isReportEnabled: Boolean
        get() = (if (reportEnabled.isNullOrEmpty()) null else reportEnabled) ==
            StringDecoder.decode(byteArrayOf(), 37)

    @com.google.gson.annotations.SerializedName("lottery")
    private var lottery: String? = null
    /**
     * There is no null default here, so the flag depends only on whether the stored string equals
     * the decoded one.
     */
    val isLotteryEnabled: Boolean
        get() = lottery == ObfuscatedStringDecoder.decode(byteArrayOf(), 59)

    @com.google.gson.annotations.SerializedName("yx")
    var gameId: String? = null
        private set

    /**
     * Priority is enabled only on an exact match with the decoded string, and there is no fallback
     * for a missing value.
     */
    fun isPriorityEnabled(): Boolean {
        return priority == StringDecoder.decode(byteArrayOf(), 170)
    }

    @com.google.gson.annotations.SerializedName("c_enable")
    private var cardEnabled: String? = null

    /**
     * hasCurrency and hasGoogle below use the same exact-match rule, each against its own decoded
     * string.
     */
    fun hasCurrency(): Boolean {
        return currency == ObfuscatedStringDecoder.decode(byteArrayOf(), 121)
    }

    fun hasGoogle(): Boolean {
        return google == StringDecoder.decode(byteArrayOf(), 232)
    }

    /**
     * Builds label-value text in which each label comes from StringDecoder. withdraw and the four
     * enable, report and card fields are left out, and a null value is appended as the text null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 221)).append(tool)
        sb.append(StringDecoder.decode(byteArrayOf(), 100)).append(name)
        sb.append(StringDecoder.decode(byteArrayOf(), 194)).append(option)
        sb.append(StringDecoder.decode(byteArrayOf(), 20))
            .append(phone)
        sb.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 14)).append(lottery)
        sb.append(StringDecoder.decode(byteArrayOf(), 164)).append(google)
        sb.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 161)).append(currency)
        sb.append(StringDecoder.decode(byteArrayOf(), 127)).append(gameId)
        sb.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 139))
            .append(priority)
        sb.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 203)).append(channel)
        return sb.toString()
    }

    /**
     * Equality requires the exact runtime class via javaClass, then compares all fifteen backing
     * strings with null-safe ==.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        val adConfig2 = o as AdConfig2
        return tool == adConfig2.tool
                && name == adConfig2.name
                && option == adConfig2.option
                && phone == adConfig2.phone
                && google == adConfig2.google
                && currency == adConfig2.currency
                && withdraw == adConfig2.withdraw
                && lottery == adConfig2.lottery
                && gameId == adConfig2.gameId
                && priority == adConfig2.priority
                && channel == adConfig2.channel
                && enableRewards == adConfig2.enableRewards
                && enableRewards2 == adConfig2.enableRewards2
                && reportEnabled == adConfig2.reportEnabled
                && cardEnabled == adConfig2.cardEnabled
    }

    /**
     * Hashes the same fifteen fields as equals, so equal objects get equal hashes. A null counts
     * as 0, and each step multiplies by 31, with Int overflow wrapping. For example, with only
     * tool set to a string whose hash is h, the result is h times 31 to the 14th power, wrapped to
     * Int.
     */
    override fun hashCode(): Int {
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (option?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (google?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (withdraw?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (enableRewards?.hashCode() ?: 0)
        result = 31 * result + (enableRewards2?.hashCode() ?: 0)
        result = 31 * result + (reportEnabled?.hashCode() ?: 0)
        result = 31 * result + (cardEnabled?.hashCode() ?: 0)
        return result
    }
}
