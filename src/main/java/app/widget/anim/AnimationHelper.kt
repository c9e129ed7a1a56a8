package app.widget.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Pulses a view (its alpha fades out and back in) every [duration] ms until [animator] is
 * cancelled.
 */
class AnimationHelper {

    var duration: Long = 1000L

    var animator: ValueAnimator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = this@AnimationHelper.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
