/*
 * Works as a function that, given a LiveData of animation states, observes it for the owner's
 * lifecycle through a GoldTextObserver writing to goldView.
 */
package app.gold.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.animation.tween.AnimationState
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class MyselfGoldBinder(
    val lifecycleOwner: LifecycleOwner,
    val goldView: MySelfGoldView,
    alpha: Float,
) : (LiveData<AnimationState>) -> Unit {

    override fun invoke(data: LiveData<AnimationState>) {
        data.observe(lifecycleOwner, GoldTextObserver<AnimationState>(this))
    }
}
