package app.message.model

import com.google.gson.annotations.SerializedName
import app.message.model.ReportItem as AnswerConfig

/**
 * 提现结果
 */
data class WithdrawResult(
    @SerializedName("withdrawSucc")
    val withdrawSucc: Boolean = false,

    // 提现结果描述
    @SerializedName("withdrawMessage")
    val withdrawMessage: String = "",

    @SerializedName("redTicket")
    val redTicket: Int = 0,

    @SerializedName("amountList")
    val amountList: List<AnswerConfig>? = null,

    @SerializedName("withdrawHistory")
    val withdrawHistory: List<BillEntry>? = null
)
