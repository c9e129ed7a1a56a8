package com.tz.scenes.utils

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Shows a tapping-finger Lottie animation (asset [animation], images in [imageFolder])
 * over a button, and removes it again. Views still showing when [owner] is destroyed are removed.
 */
class FingerHelper(
    private val animation: String,
    private val imageFolder: String,
    private val loop: Boolean,
    private val owner: LifecycleOwner
) {
    private val shown = mutableListOf<View>()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) shown.toList().forEach { removeFinger(it) }
        })
    }

    /**
     * Adds the finger to [container], its top-left at [anchor]'s position plus the offsets
     * (by default the anchor's centre), [distance] dp wide and high.
     */
    fun showFinger(
        container: ViewGroup,
        anchor: View,
        offsetX: Int = anchor.width / 2,
        offsetY: Int = anchor.height / 2,
        distance: Float = 100f
    ): View {
        val rect = android.graphics.Rect()
        anchor.getDrawingRect(rect)
        container.offsetDescendantRectToMyCoords(anchor, rect)
        val size = (distance * container.resources.displayMetrics.density).toInt()
        val view = LottieAnimationView(container.context).apply {
            setFailureListener { }
            imageAssetsFolder = imageFolder
            setAnimation(animation)
            repeatCount = if (loop) LottieDrawable.INFINITE else 0
            translationX = (rect.left + offsetX).toFloat()
            translationY = (rect.top + offsetY).toFloat()
            playAnimation()
        }
        container.addView(view, FrameLayout.LayoutParams(size, size))
        shown.add(view)
        return view
    }

    /** [showFinger] under the name the fingerprint page (`app.anim`) calls. */
    fun createAnimator(container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int, distance: Float): View =
        showFinger(container, anchor, offsetX, offsetY, distance)

    fun removeFinger(view: View?) {
        if (view == null) return
        (view as? LottieAnimationView)?.cancelAnimation()
        (view.parent as? ViewGroup)?.removeView(view)
        shown.remove(view)
    }

    companion object {
        /** Form used by callers passing the helper and a default-argument mask (4: offsetX, 8: offsetY). */
        @JvmStatic
        fun showFinger(
            helper: FingerHelper,
            container: ViewGroup,
            anchor: View,
            offsetX: Int,
            offsetY: Int,
            distance: Float,
            defaults: Int
        ): View = helper.showFinger(
            container,
            anchor,
            if (defaults and 4 != 0) anchor.width / 2 else offsetX,
            if (defaults and 8 != 0) anchor.height / 2 else offsetY,
            distance
        )
    }
}
