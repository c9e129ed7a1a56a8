package app.history.viewmodel

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2
import app.model.rank.RankList

internal class HistoryRecorder(
    private val viewModel: HistoryViewModel
) : o0OO000o_2<Throwable> {
    // On failure, records the default ranking for now and selects today's group.
    override fun accept(t: Throwable) {
        val entries = HistoryViewModel.buildEntries(viewModel)
        viewModel.history.items.add(RankList.RankGroup(System.currentTimeMillis(), entries))
        viewModel.selection.oo00O0OO(viewModel.history.items[viewModel.indexOfToday()])
    }
}
