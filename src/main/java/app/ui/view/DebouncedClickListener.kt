/*
 * Wraps a click action so that it runs only when more than the interval has passed since the last
 * accepted click. Rejected clicks do not reset the timer.
 */
package app.ui.view

import android.view.View

import java.util.concurrent.TimeUnit

/**
 * <p>Description: 事件防抖点击</p>
 */
class DebouncedClickListener(
    private val intervalMillis: Long,
    private val unit: TimeUnit,
    private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The interval is read in the given unit, so 1 with SECONDS becomes 1000 ms. The first
        // click always passes because lastClickTime starts at 0.
        if (now - lastClickTime > unit.toMillis(intervalMillis)) {
            lastClickTime = now
            action(v)
        }
    }
}
