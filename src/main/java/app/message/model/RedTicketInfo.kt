package app.message.model

import com.google.gson.annotations.SerializedName as BonusConfig
import app.message.model.ReportItem as AnswerConfig

/**
 * 红票信息
 */
data class RedTicketInfo(
    @BonusConfig("redTicket")
    val redTicket: Int = 0,

    // 兑换规则
    @BonusConfig("redDesc")
    val redDesc: String = "",

    // 提现档位
    @BonusConfig("amountList")
    val amountList: List<AnswerConfig>? = null,

    // 提现记录
    @BonusConfig("withdrawHistory")
    val withdrawHistory: List<BillEntry>? = null,

    // 红票兑换率
    @BonusConfig("exchange")
    val exchange: Double = 0.0
)
