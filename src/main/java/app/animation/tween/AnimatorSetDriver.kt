/*
 * Drives a view with two ObjectAnimators that run the same float values together inside one
 * AnimatorSet and repeat without end. The set's lifecycle is reported as AnimationState values
 * through the inherited state. pause, resume and cancel act on aSet through null-safe calls, so
 * they do nothing until animate has built a set. cancel stops the set and clears both aSet and
 * listener.
 */
package app.animation.tween

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import o0OOOO0O.o00oOO.o0000oO
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class AnimatorSetDriver(
    params: LifecycleOwner,
    adStatus: (o0000oO<AnimationState>) -> Unit
) : LifecycleAnimation(params, adStatus) {
    /**
     * Holds the set built by the latest animate call; null before the first call and after cancel.
     */
    @JvmField
    var aSet: AnimatorSet? = null

    override fun animate(view: View, duration: Long, vararg values: Float) {
        aSet = AnimatorSet()

        var firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 227), *values)
        var secondAnimator = ObjectAnimator.ofFloat(view, ObfuscatedStringDecoder.decode(byteArrayOf(), 231), *values)

        aSet?.addListener(listener)

        aSet?.setDuration(duration)
        // Both children repeat infinitely, so the set keeps running until cancel instead of ending
        // on its own.
        firstAnimator?.repeatCount = ValueAnimator.INFINITE
        firstAnimator?.repeatMode = ValueAnimator.RESTART
        secondAnimator?.repeatCount = ValueAnimator.INFINITE
        secondAnimator?.repeatMode = ValueAnimator.RESTART
        aSet?.interpolator = DecelerateInterpolator()
        // play(...).with(...) starts both animators at the same moment, and the duration and
        // interpolator set on the set are applied to each child.
        aSet?.play(firstAnimator)?.with(secondAnimator)

        aSet?.start()
    }

    /**
     * AnimatorSet.cancel notifies the listener while aSet is still non-null, so the cancel state
     * is reported before aSet is cleared.
     */
    override fun cancel() {
        aSet?.cancel()
        listener = null
        aSet = null
    }

    override fun pause() {
        aSet?.pause()
    }

    override fun resume() {
        aSet?.resume()
    }

    @JvmField
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // aSet?.run yields null once aSet has been cleared, so a null is passed on instead of
            // a state.
            state.oo00O0OO(aSet?.run {
                AnimationState.AnimationStart(animation)
            })

        }

        override fun onAnimationEnd(animation: Animator) {
            state.oo00O0OO(aSet?.run {
                AnimationState.AnimationEnd(animation)
            })

        }

        override fun onAnimationCancel(animation: Animator) {
            state.oo00O0OO(aSet?.run {
                AnimationState.AnimationCancel()
            })
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.oo00O0OO(aSet?.run {
                AnimationState.AnimationRepeat()
            })
        }
    }
}
