/*
 * Tracks today's water sign-in entries: on creation it subscribes to the database provider on the
 * main thread, WaterRecordSaveConsumer stores each result and uses findTodayIndex to find today's
 * day record and emit its entries, and query errors go to QueryFailLogger.
 */
package app.water.records

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.viewmodel.flow.ViewModelBase
import app.water.db.WaterDatabaseProvider
import app.water.db.model.WaterRecordsData
import o0OOOO0O.o00oOO.o0000oO
import java.text.SimpleDateFormat

/**
 * sign in view model
 */
class WaterSignInRecordsViewModel : ViewModelBase() {

    companion object {
    }

    // records data
    var records = WaterRecordsData(arrayListOf())

    // viewModel scoped
    private val provider by lazy { WaterDatabaseProvider() }

    // record detail items
    val eventSender = o0000oO<ArrayList<WaterRecordsData.DayRecord.Entry>>()

    init {
        addDisposable(provider.provide().observeOn(AndroidSchedulers.mainThread()).subscribe(
            WaterRecordSaveConsumer(this), QueryFailLogger
        ))
    }

    // index of today's day record, or -1 if there is none
    fun findTodayIndex(): Int {
        val now = System.currentTimeMillis()
        // Date-only pattern, so any times on the same calendar day, such as 08:00 and 23:59, yield
        // equal labels.
        val day = SimpleDateFormat("yyyy:MM:dd")
        val todayLabel: String = day.format(now)
        for (i in 0 until records.records.size) {
            val time: String = day.format(records.records.get(i).time)
            // The first matching record wins.
            if (todayLabel == time) {
                return i
            }
        }
        return -1
    }
}
