package com.mc.cpyr.module_lottery.mvvm

import com.mc.cpyr.running.common.bank.GoldType

/** Claims the extra gold of a finished draw task once, and keeps the task as claimed. */
class LotteryTaskClickListener(val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val task = fragment.prizes.getOrNull(position) ?: return
        if (task.finished && task.available) {
            task.available = false
            fragment.viewModel.tasks.oo00O0OO(fragment.prizes)
            fragment.viewModel.saveInfo(fragment.viewModel.lotteryInfo.value)
            fragment.loadGoldData(GoldType.TURNTABLE_EXTRA)
        }
    }
}
