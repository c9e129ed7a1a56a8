package app.signin.getupearly

import app.ui.selection.ListSelectionState
import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

internal class StateConsumer(
    private val viewModel: GetUpEarlyViewModel
) : o0OO000o_2<Any> {
    override fun accept(value: Any) {
        val state = value as ListSelectionState?
        state?.let { viewModel.timerState = it }
        viewModel.updateTimer()
    }
}
