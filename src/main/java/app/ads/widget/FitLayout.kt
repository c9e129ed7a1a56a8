/*
 * Scales its first child to the available width while keeping the child's own content size, but
 * only when mode is 4 and both content dimensions are positive. Otherwise it acts as a plain
 * FrameLayout. onMeasure derives scale from the width alone and makes this view's height the
 * scaled content height. onLayout relies on that scale and centres the child's unscaled box on the
 * padded area.
 */
package app.ads.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.strings.StringDecoder as ByteStringDecoder

class FitLayout @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0) {
    var mode: Int = 0

    var contentWidth: Int = 0

    var contentHeight: Int = 0

    var scale: Float = 1f

    fun hasValidContent(): Boolean = mode == 4 && contentWidth > 0 && contentHeight > 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (hasValidContent()) {
            getChildAt(0)?.let { child ->
                val w = right - left
                val h = bottom - top
                val containerW = w - paddingStart - paddingEnd
                val containerH = h - paddingTop - paddingBottom
                // Lay the child out at its content size, centred on the container
                val dx = (contentWidth - containerW) / 2
                val dy = (contentHeight - containerH) / 2
                val cl = paddingStart + (-dx)
                val cr = w + dx - paddingEnd
                val ct = paddingTop + (-dy)
                val cb = h + dy - paddingBottom
                child.scaleX = scale
                child.scaleY = scale
                child.layout(cl, ct, cr, cb)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (hasValidContent()) {
            getChildAt(0)?.let { child ->
                val targetWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                val availWidth = targetWidth - paddingStart - paddingEnd
                // Here contentWidth is always positive. With 720 available for 1080 content, scale
                // is about 0.667 and a content height of 1920 becomes about 1280, plus vertical
                // padding. The height spec is not consulted.
                scale = availWidth.toFloat() / contentWidth
                val targetHeight = (contentHeight * scale).toInt() + paddingTop + paddingBottom
                setMeasuredDimension(targetWidth, targetHeight)
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(contentHeight, View.MeasureSpec.EXACTLY)
                )
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 130)
        }
    }

}
