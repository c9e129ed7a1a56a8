package app.ui.span

import android.text.style.AbsoluteSizeSpan

/** A [SpanBuilder] span setting the text size in pixels. */
class SizeSpan(val builder: SpanBuilder, size: Int) : AbsoluteSizeSpan(size)
