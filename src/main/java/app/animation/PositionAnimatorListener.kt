/*
 * Moves an ImageView from the top-left corner of one Bounds toward another on each animator frame,
 * and passes the frame's fraction to the optional callback first.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.ImageView
import app.animation.BoundsInterpolator as AnimationHelper

class PositionAnimatorListener(
    val callback: AnimationHelper.ProgressCallback?,
    val view: ImageView,
    val startPosition: AnimationHelper.Bounds,
    val endPosition: AnimationHelper.Bounds
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast requires the animator to produce Float values.
        val floatValue = animator.animatedValue as Float
        callback?.update(floatValue)
        // For example, left going from 10 to 110 at fraction 0.25 gives x = 10 + 100 × 0.25 = 35.
        // The view's size is never changed.
        view.x = startPosition.left + (endPosition.left - startPosition.left) * floatValue
        view.y = startPosition.top + (endPosition.top - startPosition.top) * floatValue
    }
}
