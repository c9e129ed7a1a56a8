/*
 * Takes an index that it ignores. When the current turntable data is enabled, it simulates a tap
 * on the spin button; otherwise it does nothing.
 */
package app.lottery.turntable.ad

import app.lottery.turntable.home.binding.LotteryFragmentBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class ClickButtonAction(
    val fragmentRef: LotteryFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val frag = fragmentRef
        LotteryFragment.defaultIndex
        if (frag.viewModel.turntableData.current()?.enabled == true) {
            (frag.rotation as LotteryFragmentBinding).turntableLayout.spinButton.performClick()
        }
    }
}
