/*
 * Drives a float property of a View through an ObjectAnimator and passes its lifecycle of start,
 * end, cancel and repeat into the inherited state. A new animator is created and started for every
 * animate call. Pause, resume and cancel arrive through the base class's lifecycle observer.
 */
package app.animation.tween

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import o0OOOO0O.o00oOO.o0000oO
import app.strings.StringDecoder

class SecondaryFloatAnimator(
  owner: LifecycleOwner,
  block: o0000oO<AnimationState>.() -> Unit
) : LifecycleAnimation(owner, block) {

  // Publishes the animator's events to the state while an animator is attached.
  @JvmField
  var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
    override fun onAnimationStart(anim: Animator) {
      // Publishes null instead of a state whenever animator is already null, for example after
      // cancel has run.
      state.oo00O0OO(if (animator != null) AnimationState.AnimationStart(anim) else null)
    }

    override fun onAnimationEnd(anim: Animator) {
      // Removes itself from the finished animator first, so that animator no longer reports here.
      animator?.removeListener(this)
      state.oo00O0OO(if (animator != null) AnimationState.AnimationEnd(anim) else null)
    }

    override fun onAnimationCancel(animation: Animator) {
      state.oo00O0OO(if (animator != null) AnimationState.AnimationCancel() else null)
    }

    override fun onAnimationRepeat(animation: Animator) {
      state.oo00O0OO(if (animator != null) AnimationState.AnimationRepeat() else null)
    }
  }
  @JvmField
  var animator: ObjectAnimator? = null

  override fun animate(target: View, duration: Long, vararg values: Float) {
    // The previous animator reference, if any, is overwritten. With values 0f, 1f the property
    // runs from 0 to 1.
    animator = ObjectAnimator.ofFloat(target, StringDecoder.decode(byteArrayOf(), 232), *values)
    animator?.apply {
      addListener(listener)
    }
    animator?.interpolator = AccelerateDecelerateInterpolator()
    // Milliseconds, eased in and out by the interpolator set above.
    animator?.setDuration(duration)
    animator?.start()
  }

  override fun resume() {
    animator?.resume()
  }

  override fun pause() {
    // Does nothing until animate has run, or once cancel has cleared animator.
    animator?.pause()
  }

  override fun cancel() {
    // Cancelling while animator is still set lets its immediate cancel and end callbacks publish
    // real states before both fields become null.
    animator?.cancel()
    listener = null
    animator = null
  }
}
