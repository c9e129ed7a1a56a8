/*
 * Holds the water records for the records screen: on creation it subscribes to the database
 * provider, and RecordListBuilder updates records and emits the row list on the main thread.
 */
package app.water.records

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.viewmodel.flow.ViewModelBase
import app.water.db.WaterDatabaseProvider
import app.module.main.feature.records.model.DayLine as RecordListItem
import app.water.db.model.WaterRecordsData
import o0OOOO0O.o00oOO.o0000oO

class WaterRecordsViewModel : ViewModelBase() {

    /**
     * Empty until the first emission arrives.
     */
    var records = WaterRecordsData(arrayListOf())

    // viewModel scoped
    private val provider by lazy { WaterDatabaseProvider() }

    // record detail items
    val eventSender = o0000oO<ArrayList<RecordListItem>>()

    init {
        addDisposable(
            provider.provide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                RecordListBuilder(this), IgnoreErrorConsumer)
        )
    }
}
