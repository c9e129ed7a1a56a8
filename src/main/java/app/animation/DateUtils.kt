/*
 * Gives two date helpers: one checks whether a timestamp falls on a different day of the year than
 * now, and the other formats a Date with a pattern in the default locale.
 */
package app.animation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder

object DateUtils {
    // The decoded values are not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 69)
        StringDecoder.decode(byteArrayOf(), 199)
        TextDecoder.decode(byteArrayOf(), 161)
        StringDecoder.decode(byteArrayOf(), 133)
        TextDecoder.decode(byteArrayOf(), 182)
    }

    // Compares only the day of the year, not the year.
    fun isDifferentDay(timeMillis: Long?): Boolean {
        // A null timestamp counts as the same day, so the result is false.
        if (timeMillis == null) {
            return false
        }
        val calendar = Calendar.getInstance()
        val now = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        // Both calendars use the default time zone. For example, 5 January of one year against 5
        // January of another gives false.
        return calendar.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }

    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is built on each call, and an invalid pattern throws
        // IllegalArgumentException here.
        val sdf = SimpleDateFormat(
            pattern,
            Locale.getDefault()
        )

        return  sdf.format(date)
    }

}
