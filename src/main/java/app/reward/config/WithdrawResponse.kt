/*
 * Holds a withdraw reply: result, amount, daily and amountDay values, plus withdrawHistory entries
 * mapped into WithdrawRecord items.
 */
package app.reward.config

import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * amountDay's default comes from StringDecoder.decode and applies when this is built from Kotlin
 * without that argument.
 */
class WithdrawResponse(
    @SerializedName("res") val result: Int = 0,
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("code") val code: Int = 0,
    @SerializedName("daily") val daily: Int = 0,
    @SerializedName("timestamp")  private val timestamp: String? = null,
    @SerializedName("message") val message: String="",
    @SerializedName("amountDay") val amountDay: String=StringDecoder.decode(byteArrayOf(), 167),
    @SerializedName("withdrawHistory") val withdrawHistory: List<WithdrawRecord>? = null
) {
    data class WithdrawRecord(
        @SerializedName("date") val date: String?,
        @SerializedName("amount") val amount: String?,
        @SerializedName("desc") val description: String?,
        @SerializedName("orderId") private val orderId: String?
    )
}
