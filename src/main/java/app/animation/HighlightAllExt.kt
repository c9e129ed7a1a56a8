package app.animation

import android.text.SpannableString

/** Receiver form of [highlightAll]: highlights the first occurrence of each of [highlightTexts] in this text. */
fun String.highlightAll(
    highlightTexts: Array<String>,
    highlightColor: Int,
    fontWeight: Boolean
): SpannableString = highlightAll(this, arrayOf<String?>(*highlightTexts), highlightColor, fontWeight)
