/*
 * Puts each animation frame's value into the wallet text, so the shown number counts along with
 * the animator.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import com.mc.cpyr.running.common.widgets.UserWalletView

class WalletAnimationListener(private val walletView: UserWalletView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast to Int needs an int-valued animator, such as one from ValueAnimator.ofInt;
        // float values would throw here.
        walletView.binding.textView.text = (valueAnimator.animatedValue as Int).toString()
    }
}
