package app.common.ui.widget.shape.bubble.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable

/** A rounded background drawable: filled with [fillColor], outlined with [strokeColor] when given. */
class BubbleConfig(strokeColor: ColorStateList?, fillColor: Int) : GradientDrawable() {

    init {
        setColor(fillColor)
        if (strokeColor != null) {
            setStroke(1, strokeColor)
        }
    }
}
