package app.module.main.feature.records.model

import app.cache.identity.Identifiable

// Row of the day list: type 0 shows a date, 1 a numbered time, 2 closes a day.
data class DayLine(val type: Int, val text0: String, val text1: String) : Identifiable {
    override fun getId(): Int = type

    /** The row's first text (a time row's number), under the name the history rows read. */
    val label: String get() = text0

    /** The row's second text (the date or time), under the name the history rows read. */
    val detail: String get() = text1
}
