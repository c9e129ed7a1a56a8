/*
 * Ties one lazily created ValueAnimator to a lifecycle owner and cancels it when the owner is
 * destroyed.
 */
package com.mc.cpyr.rgp.model.utils

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ValueAnimManager(val owner: LifecycleOwner) : LifecycleObserver {
    val animator: ValueAnimator by lazy {
        ValueAnimator()
    }

    init {
        // Registers the observer during construction, so no separate setup call is needed.
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearAnim() {
        // If the animator was never used, reading it here creates it first, so cancel always has
        // an instance.
        animator.cancel()
    }
}
