package com.cc.bb.base.b

import androidx.lifecycle.Observer
import app.reward.config.RewardResult
import com.mc.cpyr.running.common.bank.GoldType

/** The answer to [VestComponent.observeBalance]'s gold request: once the gold is credited, the caller's [autoAward] runs. */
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
            autoAward()
        }
    }
}
