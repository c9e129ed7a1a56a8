/*
 * Base for View animations tied to a LifecycleOwner. Subclasses supply animate, resume, pause and
 * cancel, and the init block wires them to the owner's resume, pause and destroy events. After the
 * observer is registered, the caller's block runs against the shared state.
 */
package app.animation.tween

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.addObscureObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import o0OOOO0O.o00oOO.o0000oO

abstract class LifecycleAnimation(
  @JvmField var owner: LifecycleOwner,
  block: o0000oO<AnimationState>.() -> Unit
) {

  /**
   * Lazy, but first touched by block(state) in init, so the block and any subclass listener work
   * on the same instance.
   */
  val state: o0000oO<AnimationState> by lazy { o0000oO<AnimationState>() }

  abstract fun animate(target: View, duration: Long, vararg values: Float)
  abstract fun resume()
  abstract fun pause()
  abstract fun cancel()

  init {
    val lifecycle = owner.lifecycle
    // Follows the owner: resumes and pauses with it, cancels and detaches on destroy.
    val observer = object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
      }

      override fun onStart(owner: LifecycleOwner) {
      }

      override fun onResume(owner: LifecycleOwner) {
        resume()
      }

      override fun onPause(owner: LifecycleOwner) {
        pause()
      }

      override fun onStop(owner: LifecycleOwner) {
      }

      override fun onDestroy(owner: LifecycleOwner) {
        cancel()
        lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
      }
    }
    lifecycle?.addObscureObserver(observer)
    // Runs after the observer is attached, so the block sees state before any animate call can
    // publish into it.
    block(state)
  }
}
