/*
 * Loads records once, when the view model is built, and publishes them as formatted day rows. The
 * factory object builds the RecordLoader lazily, but init reads it at once. Results are handled on
 * the Android main thread, and errors are dropped.
 */
package app.records.cache

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList

import app.viewmodel.flow.ViewModelBase
import app.module.main.feature.records.model.DayLine
import app.module.main.feature.records.model.DayList
import app.records.model.RecordLoader
import o0OOOO0O.o00oOO.o0000oO

class TimelineViewModel : ViewModelBase() {
    object TimelineViewModelFactory : () -> RecordLoader {
        override fun invoke() = RecordLoader()
    }
    private val stateLazy = lazy(TimelineViewModelFactory)
    /**
     * Starts empty and is replaced by DayListFormatConsumer on each load.
     */
    var selectedDay: DayList = DayList(ArrayList())
    val liveDays = o0000oO<ArrayList<DayLine>>()
    init {
        addDisposable((stateLazy.value as RecordLoader).load().observeOn(AndroidSchedulers.mainThread()).subscribe(DayListFormatConsumer(this), IgnoreErrorConsumer))
    }
}
