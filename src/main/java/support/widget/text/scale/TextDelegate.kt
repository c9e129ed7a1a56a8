package support.widget.text.scale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Keeps a text view's base text size and sets the view's size to it times [scale]; the view asks
 * for that again when it is attached.
 */
class TextDelegate(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) {
    var textSize: Float = textView.textSize
    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX
    var scale: Float = 1f

    fun setBaseTextSize(baseTextSize: Float) {
        textSize = baseTextSize
        textSizeUnit = TypedValue.COMPLEX_UNIT_DIP
        applySize()
    }

    fun attach() = applySize()

    fun detach() = Unit

    private fun applySize() {
        textView.setTextSize(textSizeUnit, textSize * scale)
    }
}
