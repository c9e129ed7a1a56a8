/*
 * Forwards animation start to one optional callback and, on end, removes the image view from its
 * container before reporting end to another optional callback.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class OverlayAnimatorListener(
    val container: ViewGroup,
    val imageView: ImageView,
    val listener: BoundsInterpolator.ProgressCallback?,
    val value: ValueAnimator,
    val onStartListener: BoundsInterpolator.ProgressCallback?
) :
    Animator.AnimatorListener {
        /**
         * With no start listener nothing runs.
         */
        override fun onAnimationStart(animation: Animator): Unit = if (onStartListener != null) {
            onStartListener!!.onStart(animation)
        } else {
            Unit
        }

        override fun onAnimationEnd(animation: Animator) {
            container.removeView(imageView)
            // onEnd gets the stored ValueAnimator, not the animation argument; removal happens
            // first, so the callback sees the container without the image.
            listener?.onEnd(value)
        }

        /**
         * Cancelling still reaches onAnimationEnd afterwards, so the image is removed then.
         */
        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }
