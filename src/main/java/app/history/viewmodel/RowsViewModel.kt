/*
 * Loads movement rankings once, on construction, and exposes them as flat display rows;
 * HistoryRowsConsumer fills rows and selection, while ErrorSink drops failures.
 */
package app.history.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.viewmodel.flow.ViewModelBase
import app.movement.data.MovementSource
import app.model.rank.HistoryRow
import app.model.rank.RankList
import o0OOOO0O.o00oOO.o0000oO

class RowsViewModel : ViewModelBase() {

    val storeLazy: Lazy<MovementSource> = lazy { MovementSource() }

    var rows: RankList = RankList(ArrayList())

    val selection: o0000oO<ArrayList<HistoryRow>> = o0000oO()

    /**
     * Results are observed on the Android main thread, so rows and selection are written there;
     * the subscription is handed to addDisposable.
     */
    init {
        addDisposable(
            storeLazy.value
                .fetchMovements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HistoryRowsConsumer(this), ErrorSink)
        )
    }
}
