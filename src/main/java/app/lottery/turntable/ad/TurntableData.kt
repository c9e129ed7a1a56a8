package app.lottery.turntable.ad

import android.widget.TextView
import app.ui.binding.lottery.layouts.LotteryExtraBinding
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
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

/** The page's binding, as the turntable's helpers read it (the page's private `rotation` is its task adapter). */
val LotteryFragment.rotation: FragmentLotteryBinding
    get() = binding

/** The dial's part of the page. */
val FragmentLotteryBinding.turntableLayout: LotteryExtraBinding
    get() = lotteryContent

/** The dial's start button. */
val LotteryExtraBinding.spinButton: TextView
    get() = lotteryStart

/** Whether the turntable draws by itself: the day's auto-lottery switch. */
val LotteryInfo.enabled: Boolean
    get() = autoLottery
