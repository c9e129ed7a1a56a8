package app.common.base.ui.widget.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle filled with [color] whose corners [setRadius] rounds (px). */
class RoundRectDrawable(context: Context?, color: Int) : GradientDrawable() {

    init {
        shape = RECTANGLE
        setColor(color)
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
