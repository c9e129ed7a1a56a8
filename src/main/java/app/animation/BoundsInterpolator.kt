/*
 * Linearly blends a view's position and size between two Bounds values by a progress factor.
 * Bounds is a mutable holder compared by value. DrawableProvider and ProgressCallback are callback
 * contracts for animation code; OverlayAnimatorListener calls ProgressCallback's onStart and
 * onEnd. interpolateBounds writes the view's x and y and its layout width and height directly.
 */
package app.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import app.strings.StringDecoder as EncodedStrings

/**
 * 位置/边界插值器，根据进度计算 View 的位置与大小。
 */
object BoundsInterpolator {

    init {
        // 初始化时解码一次，结果未被使用
        StringDecoder.decode(byteArrayOf(), 176)
    }

    /**
     * All four fields are var, so changing a Bounds stored in a hash-based collection changes its
     * hash and can make it unfindable.
     */
    class Bounds(var left: Int, var top: Int, var width: Int, var height: Int) {
        override fun equals(other: Any?): Boolean =
            if (this === other) true
            else if (other is Bounds) left == other.left && top == other.top && width == other.width && height == other.height
            else false

        /**
         * Folds the fields with factor 31 in the same order equals compares them, so equal Bounds
         * always hash equally.
         */
        override fun hashCode(): Int {
            var result = left
            result = result * 31 + top
            result = result * 31 + width
            result = result * 31 + height
            return result
        }

        override fun toString(): String = BuilderDecoder.decode(
            byteArrayOf(),
            124,
            StringBuilder()
                .append(EncodedStrings.decode(byteArrayOf(), 235)).append(left).append(EncodedStrings.decode(byteArrayOf(), 100))
                .append(top)
                .append(StringDecoder.decode(byteArrayOf(), 207)).append(width)
                .append(StringDecoder.decode(byteArrayOf(), 73)).append(height)
        )
    }

    fun interface DrawableProvider {
        fun getDrawable(): Drawable?
    }

    interface ProgressCallback {
        fun onStart(animator: Animator)
        fun update(progress: Float)
        fun onEnd(animator: Animator)
    }

    /**
     * 根据进度插值计算并设置 View 的位置与大小。
     * @param view 目标 View
     * @param left 起始边界
     * @param right 目标边界
     * @param progress 插值进度（0~1）
     */
    fun interpolateBounds(
        view: View,
        left: Bounds,
        right: Bounds,
        progress: Float
    ) {
        // 根据进度计算新的位置与大小
        val newX = left.left + (right.left - left.left) * progress
        // Progress is not clamped: values outside 0..1 extrapolate; e.g. tops 0 and 100 at
        // progress 0.25 give 25.
        val newY = left.top + (right.top - left.top) * progress
        val newW = left.width + (right.width - left.width) * progress
        val newH = left.height + (right.height - left.height) * progress

        view.x = newX
        view.y = newY
        val lp = view.layoutParams
        // toInt truncates toward zero: widths 10 to 15 at progress 0.5 give 12.5, stored as 12.
        lp.width = newW.toInt()
        lp.height = newH.toInt()
        // Reassigning layoutParams requests a new layout; the view must already have layout params
        // or lp.width fails.
        view.layoutParams = lp
    }
}
