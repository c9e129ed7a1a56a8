package com.cc.bb.base.b

import androidx.lifecycle.Observer
import app.config.loader.AnswerConfig
import app.reward.config.RewardResult
import com.mc.cpyr.running.common.bank.GoldType

/**
 * The answer to [VestComponent.observeBalance]'s gold request: once the gold is credited, the gold
 * figure shows again (the request paused it) with the new total, and the caller's [autoAward] runs.
 */
class BalanceObserver(
    private val component: VestComponent,
    private val goldAmount: Int,
    private val goldType: GoldType,
    private val realAmount: Int,
    private val isInitialFetch: Boolean,
    private val autoAward: () -> Unit
) : Observer<RewardResult> {
    override fun onChanged(result: RewardResult?) {
        if (result != null) {
            AnswerConfig.enabled = true
            VestComponent.getView(component).showStep(result.amount)
            autoAward()
        }
    }
}
