/*
 * Puts a Lottie animation view on top of a target view. show reads the window positions of both
 * views, then builds and starts the animation from the configured asset folder and name. It
 * positions the view inside the parent, adds it, and returns it. removeFromParent detaches such a
 * view again and ignores null or a parent that is not a ViewGroup.
 */
package app.anim.overlay

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import app.strings.StringDecoder

class AnimationOverlay(var imageFolder: String = StringDecoder.decode(byteArrayOf(), 138), var animationName: String = StringDecoder.decode(byteArrayOf(), 152), var loop: Boolean = true) {
    /** Shows the animation in [parent] over [target], moved by [padding] and [margin] (px), [radius] px wide and high. */
    fun show(parent: ViewGroup, target: View, padding: Int, margin: Int, radius: Int): View {
        val group = parent
        val targetView = target
        val offsetX = padding
        val offsetY = margin
        val groupLoc = IntArray(2)
        val targetLoc = IntArray(2)
        group.getLocationInWindow(groupLoc)
        targetView.getLocationInWindow(targetLoc)
        val animView = LottieAnimationView(group.context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationName)
            // A repeatCount of -1 makes the animation repeat forever. When loop is false, the view
            // keeps its default count.
            if (loop) repeatCount = -1
            // Shrunk LottieAnimationView method
            playAnimation()
        }
        val widthPx = radius
        val heightPx = radius
        // Subtracting the parent's window position converts the result into the parent's
        // coordinates. Only y is centred: x puts the left edge at the target's centre. Example:
        // target at 100, width 40, parent at 20, padding 5 gives 100 - 20 + 20 + 5 = 105.
        animView.x = (targetLoc[0] - groupLoc[0] + targetView.width / 2 + offsetX).toFloat()
        animView.y = (targetLoc[1] - groupLoc[1] + (targetView.height - heightPx) / 2 + offsetY).toFloat()
        group.addView(animView, ViewGroup.LayoutParams(widthPx, heightPx))
        return animView
    }

    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent is ViewGroup) parent.removeView(view)
        }
    }
}
