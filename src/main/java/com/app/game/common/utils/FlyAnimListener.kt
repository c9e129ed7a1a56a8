package com.app.game.common.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import app.animation.BoundsInterpolator

/**
 * Moves [flyView] from [start] to [end] inside [container] as its animator runs (started [delay] ms
 * late, in [activity]), reports start, progress and end to [callback], and removes the view at the end.
 */
class FlyAnimListener(
    val activity: Activity,
    val callback: BoundsInterpolator.ProgressCallback?,
    val flyView: ImageView,
    val start: BoundsInterpolator.Bounds,
    val end: BoundsInterpolator.Bounds,
    val container: ViewGroup,
    val delay: Long
) : Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        flyView.x = start.left + (end.left - start.left) * progress
        flyView.y = start.top + (end.top - start.top) * progress
        callback?.update(progress)
    }

    override fun onAnimationStart(animation: Animator) {
        callback?.onStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        container.removeView(flyView)
        callback?.onEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
