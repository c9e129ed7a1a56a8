package app.message.model

import com.google.gson.annotations.SerializedName
import app.message.model.ReportItem as AnswerConfig

/**
 * 红票信息
 */
data class RedTicketInfo(
    @SerializedName("redTicket")
    val redTicket: Int = 0,

    // 兑换规则
    @SerializedName("redDesc")
    val redDesc: String = "",

    // 提现档位
    @SerializedName("amountList")
    val amountList: List<AnswerConfig>? = null,

    // 提现记录
    @SerializedName("withdrawHistory")
    val withdrawHistory: List<BillEntry>? = null,

    // 红票兑换率
    @SerializedName("exchange")
    val exchange: Double = 0.0
)
