package app.common.lib.core.text

import android.text.SpannableString
import app.animation.createHighlighted as highlightAllOf

/** Receiver form of app.animation.createHighlighted: every [highlight] in this text in [highlightColor]. */
fun String.createHighlighted(highlight: Array<String>, highlightColor: Int): SpannableString =
    highlightAllOf(this, Array<String?>(highlight.size) { highlight[it] }, highlightColor)
