/*
 * A View that stores the window's system insets in a public Rect and measures itself with the top
 * inset as its height, which makes it a spacer of that size. Inset dispatch fills systemInsets. It
 * then asks for a new layout, so onMeasure reads the stored top value.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.ads.AdManager
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class AutoInsetView (context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    @JvmField
    val systemInsets = Rect()

    // The system insets are captured once; later dispatches leave them unchanged.
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The guard checks only the top inset, so while the top stays 0 every later dispatch
        // overwrites all four sides again.
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        // Logging runs only when AdManager reports level 1 as loggable. The message joins the
        // insets, this view's hash code and whether the insets were consumed.
        if (AdManager.isLoggable(1)) {
            EventBuilder.log(
                TextDecoder.decode(byteArrayOf(), 209) + systemInsets +
                    StringDecoder.decode(byteArrayOf(), 154) + hashCode() +
                    TextDecoder.decode(byteArrayOf(), 241) + insets.isConsumed
            )
        }
        // Height comes from systemInsets.top, so a change needs a new measure pass. For example, a
        // top of 72 with a measured height of 0 triggers requestLayout.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }

        return insets
    }

    // Takes the offered width and the top system inset as height.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var mode = MeasureSpec.getMode(widthMeasureSpec)
        var wid = MeasureSpec.getSize(widthMeasureSpec)
        mode = MeasureSpec.getMode(widthMeasureSpec)
        wid = MeasureSpec.getSize(widthMeasureSpec)
        // heightMeasureSpec is ignored, so a parent's height limit does not bound the result. The
        // height stays 0 until insets arrive.
        setMeasuredDimension(wid, systemInsets.top)
    }

    companion object {
        // Decodes a string once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 78)
        }
    }
}
