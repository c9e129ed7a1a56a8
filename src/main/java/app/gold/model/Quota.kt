package app.gold.model

import app.config.loader.AnswerConfig as BalanceManager
import com.mc.cpyr.running.common.bank.GoldType
import java.util.Date

data class Quota(
    val timestamp: Long = Date().time,
    // Falls back to 30 when no limit is configured for answers.
    val limit: Int = BalanceManager.instance.getLimits(GoldType.ANSWER)?.count ?: 30,
    var used: Int = 0,
    var claimed: Int = 0,
    var extra: Int = 0
)
