package app.ui.span

import android.text.style.StyleSpan

/** A [SpanBuilder] span setting the typeface style ([android.graphics.Typeface] BOLD, ITALIC, ...). */
class TextStyleSpan(val builder: SpanBuilder, style: Int) : StyleSpan(style)
