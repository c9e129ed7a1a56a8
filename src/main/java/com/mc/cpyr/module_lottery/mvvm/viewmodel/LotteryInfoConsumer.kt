package com.mc.cpyr.module_lottery.mvvm.viewmodel

import com.google.gson.Gson
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import io.reactivex.rxjava3.functions.Consumer

/** Takes the server's lottery info (JSON); today's stored state, when there is one, wins over it. */
class LotteryInfoConsumer(val viewModel: LotteryViewModel) : Consumer<String> {
    override fun accept(data: String) {
        val info = viewModel.storedInfo() ?: Gson().fromJson(data, LotteryInfo::class.java) ?: viewModel.defaultInfo()
        viewModel.showInfo(info)
    }
}
