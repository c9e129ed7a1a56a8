/*
 * Turns a loaded DayList into the flat row list the day view shows, saving the list on its
 * TimelineViewModel first.
 */
package app.records.cache

import app.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList

import io.reactivex.rxjava3.functions.Consumer
import app.module.main.feature.records.model.DayLine
import app.module.main.feature.records.model.DayList

class DayListFormatConsumer(private val owner: TimelineViewModel) : Consumer<DayList> {
    override fun accept(dayList: DayList) {
        dayList?.let {
            owner.selectedDay = dayList
            ArrayList<DayLine>().apply {
                // Both patterns are decoded on every call, so each accepted list gets fresh
                // formatters.
                val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 66))
                val timeFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 218))
                // Each day yields a date row (type 0), one numbered row per slot (type 1), then a
                // closing row (type 2), so a day with two slots gives four rows.
                owner.selectedDay.days.forEach { day ->
                    add(DayLine(0, "", dateFormat.format(day.timestamp)))
                    // Slots count from one, so index 0 is labelled with 1.
                    day.slots.indices.forEach { add(DayLine(1, StringDecoder.decode(byteArrayOf(), 185, StringBuilder().append('第')
                    .append(it + 1)), timeFormat.format(day.slots[it].startTime))) }
                    add(DayLine(2, "", ""))
                }
                // The rows are handed over only after every day has been added.
                owner.liveDays.oo00O0OO(this)
            }
        }
    }
}
