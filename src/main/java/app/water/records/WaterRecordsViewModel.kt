package app.water.records

import O000.oO0oo0OO.oO0oo0OO.oO0oo0OO.oOOoooOo.Oooo0OO
import app.viewmodel.flow.ViewModelBase
import app.water.db.WaterDatabaseProvider
import app.water.db.model.RecordListItem
import app.water.db.model.WaterRecordsData
import o0OOOO0O.o00oOO.o0000oO

class WaterRecordsViewModel : ViewModelBase() {

    var records = WaterRecordsData(arrayListOf())

    // viewModel scoped
    private val provider by lazy { WaterDatabaseProvider() }

    // record detail items
    val eventSender = o0000oO<ArrayList<RecordListItem>>()

    init {
        addDisposable(
            provider.provide()
                .o0oo0OoO(Oooo0OO.oO0oo0OO())
                .o0O0Oo0(
                RecordListBuilder(this), IgnoreErrorConsumer)
        )
    }
}
