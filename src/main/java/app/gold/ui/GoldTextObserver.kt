/*
 * Copies an animation state's tag into the gold text view, ignoring states whose isUpdate()
 * returns false.
 */
package app.gold.ui

import androidx.lifecycle.Observer
import app.animation.tween.AnimationState

class GoldTextObserver<T>(val binder: MyselfGoldBinder) : Observer<AnimationState> {

    override fun onChanged(data: AnimationState) {
        val state = data
        if (state.isUpdate()) {
            binder.goldView.myselfGold.text = "${state.tag}"
        }
    }
}
