/*
 * Plays the home card's reward effect. Once the fragment is resumed, it shows the animation view,
 * counts the amount text from one integer to another, and hides the view again when its animation
 * ends or is cancelled. An instance is a suspend function of CoroutineScope, so it can be handed
 * straight to a coroutine builder. Each run reuses the fragment's shared value animator.
 */
package app.chat.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.whenResumed
import app.ui.databinding.card.HomeCardBinding
import app.ui.events.TextValueUpdater
import com.mc.cpyr.chat.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeAnimationLambda(
    val starter: HomeAnimationStarter,
    val startValue: Int,
    val endValue: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = starter.fragment.lifecycle
        // whenResumed suspends until the lifecycle reaches RESUMED and pauses the block while it
        // is below that state, so the view work does not run while the fragment is not resumed.
        lifecycle.whenResumed {
            HomeFragment.bindingOf(starter.fragment).animationView.visibility = View.VISIBLE
            val fragment = starter.fragment
            val value = fragment.valueAnimManager.value
            // The fragment's binding must be a HomeCardBinding, or this cast throws.
            val textView = (fragment.requireBinding() as HomeCardBinding).amountView
            val interpolator: TimeInterpolator = AccelerateInterpolator()
            value.animator.setIntValues(startValue, endValue)
            // The animator is shared between runs, so earlier updaters are dropped first;
            // otherwise a listener from an earlier run would keep writing into a text view as
            // well.
            value.animator.removeAllUpdateListeners()
            value.animator.addUpdateListener(TextValueUpdater(textView))
            value.animator.duration = 1000
            // With start 0 and end 100, the text goes from 0 to 100 in 1000 ms and rises slowly at
            // first: under acceleration it shows 25 at the 500 ms mark.
            value.animator.interpolator = interpolator
            value.animator.start()
            val animator = object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    HomeFragment.bindingOf(starter.fragment).animationView.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    HomeFragment.bindingOf(starter.fragment).animationView.visibility = View.GONE
                }
            }
            HomeFragment.bindingOf(starter.fragment).animationView.addAnimatorListener(animator)
            HomeFragment.bindingOf(starter.fragment).animationView.playAnimation()
        }
    }
}
