package com.mc.cpyr.running.common.wallet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.config.loader.AnswerConfig
import app.config.loader.RewardInfo
import com.mc.cpyr.running.common.api.bean.GoldResponse
import com.mc.cpyr.running.common.bank.GoldType

/**
 * The user's gold as the pages see it, on the app's coin config (app/config/loader/AnswerConfig):
 * [userGold] is the balance, [getGoldConfig] the config of a reward kind, [requestGold] claims one.
 */
object WalletManager {

    /** A reward kind's config: [amount] granted per claim, [cost] claims allowed a day. */
    class GoldConfig(private val info: RewardInfo) {
        val amount: Int get() = info.limit
        val cost: Int get() = info.count
    }

    val userGold: LiveData<Int>
        get() = AnswerConfig.balanceLiveData

    fun getGoldConfig(type: GoldType): GoldConfig? = AnswerConfig.getLimits(type)?.let { GoldConfig(it) }

    /** Claims [amount] gold of [type]; null while another claim is running. */
    fun requestGold(context: Context, type: GoldType, amount: String): LiveData<GoldResponse>? =
        AnswerConfig.fetchBalanceLiveData(context, type, amount)?.let { result ->
            Transformations.map(result) { GoldResponse(it.amount.toString(), it.timestamp) }
        }
}
