/*
 * Shows each frame's animated value in the TextView as its toString() text, so a float animator
 * displays e.g. "12.5".
 */
package app.ui.events

import android.animation.ValueAnimator
import android.widget.TextView

class TextValueUpdater(val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue
        textView.text = animatedValue.toString()
    }
}
