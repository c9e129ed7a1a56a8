/*
 * Loads a DayList once, when the view model is created, and finds which of its days falls on the
 * current date. The constructor calls load on the RecordLoader, moves delivery to the Android main
 * thread and passes the subscription to addDisposable. DayListUpdateConsumer receives each result
 * and RecordErrorConsumer receives any error.
 */
package app.records.cache

import java.text.SimpleDateFormat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.viewmodel.flow.ViewModelBase
import app.module.main.feature.records.model.DayList
import app.records.model.RecordLoader
import app.records.cache.ErrorMessageConsumer as RecordErrorConsumer
import o0OOOO0O.o00oOO.o0000oO
import app.strings.StringDecoder

class DateIndexer : ViewModelBase() {

    val lazyConfig = lazy { RecordLoader() }
    val recordLoader: RecordLoader
        get() = lazyConfig.value

    var records: DayList = DayList(ArrayList())
    val recordsLiveData = o0000oO<ArrayList<DayList.DayEntry.TimeSlot>>()


    init {
        addDisposable((lazyConfig.value.load()
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe(DayListUpdateConsumer(this), RecordErrorConsumer))

    }


    // Returns the index of the entry dated today, or -1 if there is none.
    fun findTodayIndex(): Int {
        var todayIndex: Int
        val ts = System.currentTimeMillis()
        // A day matches only when its formatted string equals today's, so this pattern sets how
        // exact the match is.
        val simpleDateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 8))
        val today = simpleDateFormat.format(ts)
        // The first matching index is returned; an empty days list skips the loop and gives -1.
        for (index in records.days.indices) {
            val day = simpleDateFormat.format(records.days[index].timestamp)
            todayIndex = index
            if (today == day) {
                return todayIndex
            }
        }
        todayIndex = -0x1
        return todayIndex
    }

    companion object
}
