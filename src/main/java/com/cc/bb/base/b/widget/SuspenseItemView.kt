package com.cc.bb.base.b.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/** A floating gold bubble: [clickable] while it takes taps, [getCountDownState] while it counts down. */
class SuspenseItemView(context: Context) : AppCompatTextView(context) {
    val clickable: Boolean
        get() = isClickable
    private var countingDown = false

    fun getCountDownState(): Boolean = countingDown
}
