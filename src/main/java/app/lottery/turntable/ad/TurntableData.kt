package app.lottery.turntable.ad

import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import o0OOOO0O.o00oOO.o0000oO

/** The turntable's state for the day: the view model's lottery info. */
val LotteryViewModel.turntableData: o0000oO<LotteryInfo>
    get() = lotteryInfo

/** The value held now. */
fun <T> o0000oO<T>.current(): T? = value

/** The turntable's slots: the day's draw tasks. */
val LotteryInfo.slots: List<LotteryInfo.Task>
    get() = tasks

/** Stores the turntable's state as changed. */
fun LotteryViewModel.updateTurntable() {
    saveInfo(lotteryInfo.value)
}
