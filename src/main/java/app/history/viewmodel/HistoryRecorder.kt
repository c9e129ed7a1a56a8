package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.model.rank.RankList

internal class HistoryRecorder(
    private val viewModel: HistoryViewModel
) : Consumer<Throwable> {
    // On failure, records the default ranking for now and selects today's group.
    override fun accept(t: Throwable) {
        val entries = HistoryViewModel.buildEntries(viewModel)
        viewModel.history.items.add(RankList.RankGroup(System.currentTimeMillis(), entries))
        viewModel.selection.oo00O0OO(viewModel.history.items[viewModel.indexOfToday()])
    }
}
