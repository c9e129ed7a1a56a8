package app.ui.span

import android.text.SpannableString
import android.text.Spanned

/**
 * Builds a styled text: [spannable] holds the text, [setSpan] lays a span over where a part of it
 * stands.
 */
class SpanBuilder {
    var spannable: SpannableString = SpannableString("")

    fun setSpan(span: Any, text: String) {
        val start = spannable.indexOf(text)
        if (start < 0) return
        spannable.setSpan(span, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
