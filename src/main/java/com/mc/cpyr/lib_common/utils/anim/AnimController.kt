package com.mc.cpyr.lib_common.utils.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Plays one property animation on a view. [running] turns true when an animation starts and false
 * when it ends; the owner gets it through the callback given at construction.
 */
abstract class AnimController(
    val owner: LifecycleOwner,
    callback: (MutableLiveData<Boolean>) -> Unit
) {
    val running = MutableLiveData<Boolean>()

    /** The view property (e.g. "rotation") the controller animates. */
    protected abstract val property: String

    init {
        callback(running)
    }

    /** Animates [view]'s property through [values] for [duration] milliseconds. */
    fun start(view: View, duration: Long, vararg values: Float) {
        ObjectAnimator.ofFloat(view, property, *values).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    running.value = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    running.value = false
                }
            })
            start()
        }
    }
}
