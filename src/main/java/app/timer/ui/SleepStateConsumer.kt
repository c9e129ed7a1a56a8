/*
 * Restores stopwatch state from the newest history item. If that item has a start (id) but no end
 * (note), it counts as running from that start. If it is more than a day old, it is closed at
 * exactly start plus one day and the session is refreshed.
 */
package app.timer.ui

import io.reactivex.rxjava3.functions.Consumer
import app.cache.item.ItemList

class SleepStateConsumer(
    private val viewModel: StopwatchViewModel
) : Consumer<Any> {
    override fun accept(record: Any) {
        if (record == null) return
        viewModel.history = record as ItemList
        if (viewModel.history.items.isEmpty()) return
        val lastItem = viewModel.history.items[viewModel.history.items.lastIndex]
        val id = lastItem.id ?: 0L
        if (lastItem.note == null && lastItem.id != null) {
            viewModel.startTimeMillis = id
            viewModel.running.update(true)
            val now = System.currentTimeMillis()
            val elapsedDay = now - id
            // 1 day = 86400000ms
            if (elapsedDay > 86_400_000) {
                // Close the record automatically one day after its start
                lastItem.note = id + 86_400_000
                viewModel.startTimeMillis = 0L
                viewModel.running.update(false)
                viewModel.refreshSession()
                return
            }
        }
        // Reached unless the day-old session was closed. An empty history returns earlier and
        // leaves running unchanged.
        viewModel.running.update(lastItem.id != null && lastItem.note == null)
    }
}
