package support.widget.text.scale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Sizes a text view's text: its base size ([textSize], in [textSizeUnit]) times the text [scale]
 * (1: no scale is set anywhere in the app). [attach] applies it when the view is shown,
 * [setBaseTextSize] changes the base and applies it.
 */
class TextDelegate(
    @JvmField val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) {
    @JvmField
    var textSize: Float = textView.textSize

    @JvmField
    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX

    @JvmField
    var scale: Float = 1f

    fun attach() {
        apply()
    }

    fun detach() {
    }

    fun setBaseTextSize(baseTextSize: Float) {
        textSize = baseTextSize
        apply()
    }

    private fun apply() {
        textView.setTextSize(textSizeUnit, textSize * scale)
    }
}
