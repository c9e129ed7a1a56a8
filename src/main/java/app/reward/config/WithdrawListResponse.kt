/*
 * Holds the withdraw-list reply, whose data array maps into ItemEntry rows of times, money and
 * coins strings.
 */
package app.reward.config

import com.google.gson.annotations.SerializedName

/**
 * items defaults to null, so callers must handle a reply with no data array.
 */
class WithdrawListResponse(
    @SerializedName("res")  val result: Int = 0,
    @SerializedName("data") val items: List<ItemEntry>? = null,
    @SerializedName("code") val code: Int = 0,
    @SerializedName("timestamp") private val timestamp: String? = null,
    @SerializedName("message") val message: String=""
) {
    // 确保所有字段都是 var 或 val
    open class ItemEntry(
        @SerializedName("times")
        val times: String = "",

        @SerializedName("money")
        val money: String = "",

        @SerializedName("coins")
        val coins: String = ""
    )
}
