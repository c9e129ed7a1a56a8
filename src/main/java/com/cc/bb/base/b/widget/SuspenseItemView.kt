package com.cc.bb.base.b.widget

import android.content.Context
import android.view.View

/** A floating gold bubble: [clickable] while it takes taps, [getCountDownState] while it counts down. */
class SuspenseItemView(context: Context) : View(context) {
    val clickable: Boolean
        get() = isClickable
    private var countingDown = false

    fun getCountDownState(): Boolean = countingDown
}
