package app.chat.home

import android.animation.ValueAnimator

/** The chat page's one count animator, reused by each [HomeAnimationLambda]. */
class ValueAnimManager {
    val animator: ValueAnimator = ValueAnimator()
}
