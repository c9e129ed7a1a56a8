/*
 * Places a pulsing image over an anchor view inside a container, and each instance holds at most
 * one such overlay. show first removes any earlier overlay and animator, then converts the
 * anchor's bounds into the container's coordinates. It adds the image moved to that point plus the
 * offsets and starts an endless scale animation. remove cancels the animation and detaches the
 * image, and addOverlay is another name for show.
 */
package app.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import net.qgandroidvmk.dchctsapple.R

/**
 * Guide overlay pointing at a button: adds a pulsing image over [anchor] inside [container],
 * shifted by the given offsets. The original animation art is missing; a plain shape stands in.
 */
class LottieOverlay {

    private var overlay: ImageView? = null
    private var animator: ValueAnimator? = null

    fun show(container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int) {
        remove()
        val bounds = Rect()
        // The drawing rect is in the anchor's own coordinates. The next call shifts it into the
        // container's coordinates, which throws if the anchor is not a descendant of the
        // container.
        anchor.getDrawingRect(bounds)
        container.offsetDescendantRectToMyCoords(anchor, bounds)
        val view = ImageView(container.context).apply {
            setImageResource(R.drawable.c_lottie_overlay)
            // Position comes from translation, since the layout params only give a size. For
            // example, an anchor at (40, 300) with offsets (-10, 20) gives a translation of (30,
            // 320).
            translationX = (bounds.left + offsetX).toFloat()
            translationY = (bounds.top + offsetY).toFloat()
        }
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        overlay = view
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.85f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.85f, 1f)
        ).apply {
            // Each cycle shrinks the view to 85% and back over 800 ms, around its default centre
            // pivot, and it repeats until remove cancels it.
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun addOverlay(container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int) =
        show(container, anchor, offsetX, offsetY)

    fun remove() {
        // The animator repeats forever, so it has to be cancelled explicitly, or it keeps running
        // and holding the view.
        animator?.cancel()
        animator = null
        // If the view was already removed from its parent, nothing is detached.
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }
}
