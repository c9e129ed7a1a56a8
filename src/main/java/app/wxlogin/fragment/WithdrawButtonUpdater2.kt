/*
 * Updates the withdraw button area of the mine screen for one step type, as a Runnable. The target
 * view is the fragment's button, and the step value picks the branch. The first step labels the
 * button with the fragment's withdraw amount. The second shows video-watch progress out of three.
 * The third hides the money layout and its finger hint.
 */
package app.wxlogin.fragment

import android.view.View
import app.component2.KvStore
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import com.mc.cpyr.running.common.bank.GoldType

internal class WithdrawButtonUpdater2(private val fragment: MineFragment, private val stepType: String) :
    Runnable {
    override fun run() {
        if (stepType == GoldType.STEP1.value) {
            fragment.binding.mineInc.mine5MoneyWithdrawBtn.text =
                "提现" + fragment.withdrawAmount + "元"
        } else if (stepType == GoldType.STEP2.value) {
            // The stored count decides between a progress label and a locked button.
            val count = KvStore.getInstance().readCountC()
            // With count 2 the label reads "2/3", while a count of 3 or more disables the button
            // until the next day.
            if (count >= 3) {
                fragment.binding.mineInc.mine5MoneyWithdrawBtn.text = "明日12点领取"
                fragment.binding.mineInc.mine5MoneyWithdrawBtn.isEnabled = false
                fragment.binding.mineInc.mine5MoneyWithdrawBtn.background = DrawableLoader.ShapeBuilder(
                    Shape.RECTANGLE
                ).apply {
                    cornerRadius(20f)
                    // ARGB hex with alpha 0x4D gives white at about 30% opacity, so the disabled
                    // button looks dimmed.
                    solidColor("#4Dffffff")
                }.build()
            } else {
                // Stays enabled here; only the text changes, so a button disabled earlier is not
                // re-enabled by this branch.
                fragment.binding.mineInc.mine5MoneyWithdrawBtn.text = "$count/3 观看视频"
            }
        } else if (stepType == GoldType.STEP3.value) {
            // Any step value not matching the three types leaves the views unchanged.
            fragment.binding.mineInc.mine5MoneyLyt.visibility = View.GONE
            fragment.binding.mineInc.mine5MoneyFinger.visibility = View.GONE
        }
    }
}
