package app.water.db.model

/**
 * Stored water records: one [DayRecord] per day, each holding the times a drink was recorded.
 */
data class WaterRecordsData(var records: ArrayList<DayRecord> = arrayListOf()) {

    /** One day, [time] being a moment of that day, with its drinks. */
    data class DayRecord(var time: Long = 0L, var entries: ArrayList<Entry> = arrayListOf()) {

        /** One recorded drink. */
        data class Entry(var time: Long = 0L)
    }
}
