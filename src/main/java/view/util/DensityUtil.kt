/*
 * Converts sp to whole pixels using scaledDensity and rounding half up; for example, 14sp at 2.0
 * gives 28.
 */
package view.util

import android.content.Context

object DensityUtil {
    fun spToPx(context: Context, spValue: Float): Int {
        val resources = context.applicationContext.resources
        val scale = resources.displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }
}
