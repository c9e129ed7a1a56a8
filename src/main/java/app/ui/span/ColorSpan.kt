package app.ui.span

import android.text.style.ForegroundColorSpan

/** A [SpanBuilder] span setting the text colour. */
class ColorSpan(val builder: SpanBuilder, color: Int) : ForegroundColorSpan(color)
