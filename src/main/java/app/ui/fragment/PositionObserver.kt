/*
 * Redraws the single row whose index is emitted. Null, negative or out-of-range positions are
 * ignored.
 */
package app.ui.fragment

import androidx.lifecycle.Observer

class PositionObserver<T>(private val fragment: PageListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val current = ((value as Int?) ?: -1)
        val size = fragment.adapter.items.size

        // With 5 items, 4 refreshes row 4, while 5 or -1 does nothing.
        size.takeIf { value ->
            if (current < 0 || value <= current)
                return@takeIf false
            return@takeIf true
        }?.let { fragment.adapter.notifyItemChanged(current) }
    }
}
