package com.mc.cpyr.module_lottery.mvvm.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/** When the lottery info can't be had: shows today's stored state, else a new day's. */
class LotteryErrorConsumer(val viewModel: LotteryViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.showInfo(viewModel.storedInfo() ?: viewModel.defaultInfo())
    }
}
