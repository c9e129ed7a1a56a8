/*
 * Holds loaded days, each with a timestamp and its time slots, whose active flag and start time
 * are mutable.
 */
package app.module.main.feature.records.model

import java.util.ArrayList

import app.ad.dialog.TimedState

data class DayList(val days: ArrayList<DayEntry>) : TimedState() {
    data class DayEntry(val timestamp: Long, val slots: ArrayList<TimeSlot>) {
        data class TimeSlot(var active: Boolean, var startTime: Long)
    }
    override fun refresh() = super.refresh()
}
