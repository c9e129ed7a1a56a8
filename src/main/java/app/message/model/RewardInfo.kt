package app.message.model

import com.google.gson.annotations.SerializedName

/**
 * Result of opening a red packet: the [award] granted, the red tickets now held and their exchange rate.
 */
data class RewardInfo(
    @SerializedName("award")
    val award: String = "0",

    @SerializedName("redTicket")
    val redTicket: Int = 0,

    @SerializedName("exchange")
    val exchange: Double = 0.0
)
