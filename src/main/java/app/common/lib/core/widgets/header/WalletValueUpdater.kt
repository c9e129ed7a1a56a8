/*
 * Updates the wallet view's gold text on each frame of a value animation, showing the current
 * animated value formatted to two decimals.
 */
package app.common.lib.core.widgets.header

import android.animation.ValueAnimator
import app.ui.feedback.TextFormatter
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/**
 * 钱包价值更新器
 */
class WalletValueUpdater(
    @JvmField val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float-valued animator, such as one made with ofFloat; any other
        // value type throws a ClassCastException here.
        val value = animation.animatedValue as Float
        walletView.binding.goldText.text =
            TextFormatter.formatFloat(value, 2)
    }
}
