package app.message.model

import com.google.gson.annotations.SerializedName

/**
 * One line of the withdraw history.
 */
data class BillEntry(
    @SerializedName("amount")
    val amount: String = "",

    @SerializedName("desc")
    val desc: String = "",

    @SerializedName("date")
    val date: String = ""
)
