/*
 * Gson model for one tier of report items; Gson writes the fields directly, so private setters
 * leave other code read-only, and the defaults cover missing keys.
 */
package app.message.model

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder
import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder

class ReportItem {
    @SerializedName("amount") var amount: String = ""; private set
    /**
     * desc has no public getter, so it shows only through equals, hashCode and toString.
     */
    @SerializedName("desc") private var desc: String = ""
    @SerializedName("isComplete") var isComplete: Boolean = false; private set
    @SerializedName("type") var type: Int = 0; private set
    @SerializedName("total_num") var totalNum: Int = 0; private set
    @SerializedName("day_num") var dayNum: Int = 0; private set

    /** A tier already withdrawn (a one-time tier): it can't be chosen again. */
    fun isLocked(): Boolean = isComplete

    /** The tier's amount, as the wallet page shows it. */
    fun count(): String = amount

    /**
     * Any object that is not a ReportItem, including null, is unequal; otherwise all six fields
     * must match, desc included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportItem) return false
        return amount == other.amount && desc == other.desc && isComplete == other.isComplete && type == other.type &&
            totalNum == other.totalNum && dayNum == other.dayNum
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal items hash
     * equally; with isComplete true, type 2 and totalNum and dayNum 0, the last four steps add
     * 31713 to 923521 times the amount-and-desc part, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + (if (isComplete) 1 else 0)
        result = 31 * result + type
        result = 31 * result + totalNum
        result = 31 * result + dayNum
        return result
    }

    /**
     * Each field follows a piece of StringDecoder text, in declaration order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 38)).append(amount)
            .append(StringDecoder.decode(byteArrayOf(), 228))
            .append(desc)
            .append(StringDecoder.decode(byteArrayOf(), 34)).append(isComplete)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 180)).append(type)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 117)).append(totalNum)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 235)).append(dayNum)
        // Appends the closing text and returns the finished string
        return BuilderDecoder.decode(byteArrayOf(-108), 189, builder)
    }
}
