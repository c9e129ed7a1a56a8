package app.message.model

import com.google.gson.annotations.SerializedName as BonusConfig
import app.message.model.ReportItem as AnswerConfig

/**
 * 提现结果
 */
data class WithdrawResult(
    @BonusConfig("withdrawSucc")
    val withdrawSucc: Boolean = false,

    // 提现结果描述
    @BonusConfig("withdrawMessage")
    val withdrawMessage: String = "",

    @BonusConfig("redTicket")
    val redTicket: Int = 0,

    @BonusConfig("amountList")
    val amountList: List<AnswerConfig>? = null,

    @BonusConfig("withdrawHistory")
    val withdrawHistory: List<BillEntry>? = null
)
