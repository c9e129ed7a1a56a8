package com.app.game.common.utils.anim

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity

/** Runs a float value animation for [activity], reporting to [listener] (also its updates, when it takes them). */
class ValueAnimRunner(val activity: Activity, val listener: Animator.AnimatorListener) {

    /** Animates through [values] over [duration] ms after [delay] ms; nothing runs once the activity is finishing. */
    fun start(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        if (activity.isFinishing) return
        val animator = ValueAnimator.ofFloat(*values)
        animator.duration = duration
        animator.startDelay = delay
        animator.interpolator = interpolator
        if (listener is ValueAnimator.AnimatorUpdateListener) animator.addUpdateListener(listener)
        animator.addListener(listener)
        animator.start()
    }
}
