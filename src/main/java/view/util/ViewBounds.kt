/*
 * Computes a view's rectangle from its window location. It wraps x and y into the real display
 * width and height, sizes the rect from measured dimensions, then shifts it back by caller
 * offsets.
 */
package view.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.strings.StringDecoder

object ViewBounds {
    fun getWindowRect(view: View, offsetX: Int, offsetY: Int): Rect {
        val coord = IntArray(2)
        view.getLocationInWindow(coord)
        val wm =
            view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 178)) as WindowManager
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels

        val realWm =
            view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 4)) as WindowManager
        val realDisplayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        realWm.defaultDisplay.getRealMetrics(realDisplayMetrics)
        val realScreenHeight = realDisplayMetrics.heightPixels

        // Wrap the window location into the bounds of the real screen
        var x = coord[0] % screenWidth
        var y = coord[1] % realScreenHeight
        // A negative remainder is moved into range: with screenWidth 1080, x of -100 stays -100
        // after the modulo and becomes 980.
        if (x < 0) {
            x += screenWidth
        }
        if (y < 0) {
            y += realScreenHeight
        }

        val windowRect = Rect()
        // Uses Kotlin's indexed-set operator, which calls Rect.set(left, top, right, bottom). An
        // unmeasured view gives an empty rect.
        windowRect[x, y, x + view.measuredWidth] = y + view.measuredHeight
        // Offsets are subtracted, so offsetX 20 moves the rect 20 px left.
        windowRect.offset(-offsetX, -offsetY)
        return windowRect
    }
}
