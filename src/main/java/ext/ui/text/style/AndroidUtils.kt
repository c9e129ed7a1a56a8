package ext.ui.text.style

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

/**
 * Text helpers of the common widgets: [setGradient] shades a text from its own colour at the top
 * to the given colour at the bottom (a colour of 0 leaves the text plain).
 */
object AndroidUtils {

    fun setGradient(view: TextView, color: Int) {
        if (color == 0) return
        view.paint.shader = LinearGradient(
            0f, 0f, 0f, view.textSize,
            intArrayOf(view.currentTextColor, color), null, Shader.TileMode.CLAMP
        )
        view.invalidate()
    }
}
