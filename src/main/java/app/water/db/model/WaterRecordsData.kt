package app.water.db.model

import app.ad.dialog.TimedState

/**
 * Stored water records: one [DayRecord] per day, each holding the times a drink was recorded
 * (stamped like every stored record, see [TimedState]).
 */
data class WaterRecordsData(var records: ArrayList<DayRecord> = arrayListOf()) : TimedState() {

    /** One day, [time] being a moment of that day, with its drinks. */
    data class DayRecord(var time: Long = 0L, var entries: ArrayList<Entry> = arrayListOf()) {

        /** One recorded drink. */
        data class Entry(var time: Long = 0L)
    }
}
