/*
 * Consumes a loaded RankList for a HistoryViewModel, writing into its history and its selection;
 * the order matters, because today's group is appended before its index is read.
 */
package app.history.viewmodel

import app.model.rank.RankList
import io.reactivex.rxjava3.functions.Consumer

/**
 * Stores the loaded history, appends a group for today when it is missing
 * and selects today's group.
 */
class StateSyncConsumer(val state: HistoryViewModel) : Consumer<RankList> {

    override fun accept(data: RankList) {
        if (data != null) {
            state.history = data
            if (state.indexOfToday() == -1) {
                state.history.items.add(
                    RankList.RankGroup(
                        System.currentTimeMillis(),
                        HistoryViewModel.buildEntries(state)
                    )
                )
            }
        } else {
            state.history.items.add(
                RankList.RankGroup(
                    System.currentTimeMillis(),
                    HistoryViewModel.buildEntries(state)
                )
            )
        }
        // indexOfToday is called again after the possible append, and the group at that index is
        // passed to the selection's oo00O0OO.
        state.selection.oo00O0OO(state.history.items[state.indexOfToday()])
    }
}
