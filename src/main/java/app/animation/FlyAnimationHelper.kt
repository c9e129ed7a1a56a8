package app.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

/**
 * Helper that flies image overlays from one view to another inside an overlay container.
 */
object FlyAnimationHelper {
    init {
        ObfuscatedStringDecoder.decode(byteArrayOf(), 130)
    }

    /**
     * Starts [count] fly animations from [fromView] to [toView], each one started 200 ms after the previous one.
     *
     * @param container The overlay container where the image will be added
     * @param fromView The view to animate from
     * @param toView The target view to animate to
     * @param count Number of images to fly
     * @param progressCallback Unused
     */
    fun animateFlight(
        container: ViewGroup?,
        fromView: View?,
        toView: View,
        count: Int,
        progressCallback: BoundsInterpolator.ProgressCallback? = null
    ) {
        if (count <= 0) {
            Log.w(ObfuscatedStringDecoder.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 249) + count)
            return
        }

        for (index in 0 until count) {
            val delay = index * 200L

            // Validate input views
            if (container != null && fromView != null) {
                if (delay < 0L) {
                    Log.w(ObfuscatedStringDecoder.decode(byteArrayOf(), 66), StringDecoder.decode(byteArrayOf(), 154) + delay)
                } else {
                    // Calculate coordinate transformations
                    val containerPos = IntArray(2)
                    val fromViewPos = IntArray(2)
                    val toViewPos = IntArray(2)

                    // Get absolute positions (relative to the window)
                    container.getLocationInWindow(containerPos)
                    fromView.getLocationInWindow(fromViewPos)
                    toView.getLocationInWindow(toViewPos)

                    // Translate from window coordinates to container-relative coordinates using BoundsInterpolator.Bounds
                    val fromInfo = BoundsInterpolator.Bounds(
                        fromViewPos[0] - containerPos[0],
                        fromViewPos[1] - containerPos[1],
                        fromView.width,
                        fromView.height
                    )

                    val toInfo = BoundsInterpolator.Bounds(
                        toViewPos[0] - containerPos[0],
                        toViewPos[1] - containerPos[1],
                        toView.width,
                        toView.height
                    )

                    // Create overlay image placed at the source view's bounds
                    val clone = ImageView(container.context).apply {
                        setImageResource(R.drawable.f4h)
                        x = fromInfo.left.toFloat()
                        y = fromInfo.top.toFloat()
                    }

                    // Add to overlay container
                    container.addView(clone, ViewGroup.LayoutParams(fromInfo.width, fromInfo.height))

                    // Create and configure animator
                    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 800L
                        repeatCount = 0
                        interpolator = AccelerateDecelerateInterpolator()

                        // Register position update listener
                        addUpdateListener(PositionAnimatorListener(null, clone, fromInfo, toInfo))

                        // Register overlay cleanup listener
                        addListener(OverlayAnimatorListener(container, clone, null, this, null))
                    }

                    animator.startDelay = delay
                    animator.start()
                }
            } else {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 127),
                    StringDecoder.decode(byteArrayOf(), 163) + container + ObfuscatedStringDecoder.decode(byteArrayOf(), 50) + fromView + ObfuscatedStringDecoder.decode(byteArrayOf(), 83) + toView
                )
            }
        }
    }
}
