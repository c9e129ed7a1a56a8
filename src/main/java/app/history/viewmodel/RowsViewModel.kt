package app.history.viewmodel

import O000.oO0oo0OO.oO0oo0OO.oO0oo0OO.oOOoooOo.Oooo0OO
import app.viewmodel.flow.ViewModelBase
import app.movement.data.MovementSource
import app.model.rank.HistoryRow
import app.model.rank.RankList
import o0OOOO0O.o00oOO.o0000oO

class RowsViewModel : ViewModelBase() {

    val storeLazy: Lazy<MovementSource> = lazy { MovementSource() }

    var rows: RankList = RankList(ArrayList())

    val selection: o0000oO<ArrayList<HistoryRow>> = o0000oO()

    init {
        addDisposable(
            storeLazy.value
                .fetchMovements()
                .o0oo0OoO(Oooo0OO.oO0oo0OO())
                .o0O0Oo0(HistoryRowsConsumer(this), ErrorSink)
        )
    }
}
