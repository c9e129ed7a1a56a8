package app.animation

import android.text.SpannableString

/** Receiver form of [highlightFirst]: highlights the first [highlight] in this text. */
fun String.highlightFirst(
    highlight: String?,
    fontSize: Int,
    highlightColor: Int,
    fontWeight: Boolean
): SpannableString = highlightFirst(this, highlight, fontSize, highlightColor, fontWeight)
