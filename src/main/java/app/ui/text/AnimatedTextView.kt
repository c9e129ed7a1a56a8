/*
 * Text view that hands attach and detach to a TextDelegate and passes the base text size on to it.
 * It shows bold text while selected. Delegate work is skipped in the layout editor's preview.
 */
package app.ui.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import support.widget.text.scale.TextDelegate

class AnimatedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {
    @JvmField
    val delegate = TextDelegate(this, context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            delegate.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            delegate.detach()
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        delegate.setBaseTextSize(baseTextSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // Selecting derives a bold style from the current typeface. Deselecting builds a
            // NORMAL face from the current typeface rather than restoring the earlier face.
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
}
