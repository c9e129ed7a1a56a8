/*
 * Animates a plain float value rather than a view property. Each frame becomes an AnimationUpdate
 * carrying the value formatted by SliderController, and start and end become states too, all
 * passed to the inherited state. animate and startWithDelay each build a new ValueAnimator in vA
 * and attach listeners through attachUpdateListener before starting it; cancel stops it and drops
 * it.
 */
package app.animation.tween

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.game.odds.BagConfigBase as SliderController
import o0OOOO0O.o00oOO.o0000oO
import androidx.lifecycle.LifecycleOwner

class ValueAnimatorDriver(
    params: LifecycleOwner,
    adStatus: (o0000oO<AnimationState>) -> Unit
) : LifecycleAnimation(params, adStatus) {

    @JvmField
    var vA: ValueAnimator? = null

    override fun animate(view: View, duration: Long, vararg values: Float) {
        vA = ValueAnimator.ofFloat(*values)
        vA?.setDuration(duration)

        attachUpdateListener()

        vA?.start()
    }

    /**
     * Registers listeners on whatever animator vA currently holds, so it must run after vA is
     * assigned; cancel and repeat events are not reported.
     */
    fun attachUpdateListener() {
        vA?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The cast holds because vA is always built with ValueAnimator.ofFloat.
                val value = animation.animatedValue as Float
                // If vA has been cleared, let yields null and a null is passed on instead of an
                // update.
                state.oo00O0OO(vA?.let {
                    val formattedValue = SliderController.getInstance().formatValue(value)
                    AnimationState.AnimationUpdate(formattedValue)
                })
            }
        })

        vA?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                state.oo00O0OO(AnimationState.AnimationStart(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                state.oo00O0OO(AnimationState.AnimationEnd(animation))
            }


            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun cancel() {
        vA?.cancel()
        vA = null
    }

    override fun pause() {
        vA?.pause()
    }

    override fun resume() {
        vA?.resume()
    }

    /**
     * Like animate but also sets an interpolator and a start delay; with a delay of 300 the
     * animation begins 300 ms after start() is called.
     */
    fun startWithDelay(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        vA = ValueAnimator.ofFloat(*values)
        vA?.setDuration(duration)
        vA?.setInterpolator(interpolator)
        vA?.setStartDelay(delay)

        attachUpdateListener()
        vA?.start()

    }
}
