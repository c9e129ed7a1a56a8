/*
 * Takes each emitted value as an optional ListSelectionState and keeps any non-null one as
 * timerState. It then always recalculates the timer text.
 */
package app.signin.getupearly

import app.ui.selection.ListSelectionState
import io.reactivex.rxjava3.functions.Consumer

internal class StateConsumer(
    private val viewModel: GetUpEarlyViewModel
) : Consumer<Any> {
    override fun accept(value: Any) {
        val state = value as ListSelectionState?
        state?.let { viewModel.timerState = it }
        viewModel.updateTimer()
    }
}
