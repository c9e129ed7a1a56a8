/*
 * Chains bounce animations: when the given AnimatorSet ends, it hands the stored view, parent and
 * delay to BounceAnimator.bounce. Cancel, repeat and start events are ignored.
 */
package app.prefs2

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup

class AnimatorEndListener(
    private val animatorSet: AnimatorSet,
    private val view: View,
    private val parent: ViewGroup,
    private val delay: Long
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {

    }
    override fun onAnimationRepeat(animator: Animator) {

    }
    override fun onAnimationStart(animator: Animator) {

    }
    override fun onAnimationEnd(animator: Animator) {
        // Clearing listeners first keeps this listener from staying attached to the finished set.
        animatorSet.removeAllListeners()
        BounceAnimator.bounce(view, parent, delay)
    }

}
