/*
 * Turns a loaded ItemList into one flat list of tagged rows and publishes it through the data
 * store's rowsLiveData. Each item yields five rows: a tag-0 header, three tag-1 label/value rows
 * for its start (id), end (note) and the gap between them, and an empty tag-2 row.
 */
package app.timer.ui

import java.util.ArrayList
import io.reactivex.rxjava3.functions.Consumer
import app.cache.item.ItemList
import app.cache.item.TaggedItem
import app.prefs2.DateFormatter
import app.strings.StringDecoder

class SleepRowsConsumer(
    private val dataStore: SleepDataStore
) : Consumer<Any> {
    override fun accept(record: Any) {
        if (record == null) return
        // The cast throws ClassCastException if anything other than an ItemList arrives.
        dataStore.record = record as ItemList
        val rows = ArrayList<TaggedItem>()
        for (item in dataStore.record.items) {
            rows.add(TaggedItem(0, "", DateFormatter.formatDate(item.id, StringDecoder.decode(byteArrayOf(), 12))))
            rows.add(TaggedItem(1, StringDecoder.decode(byteArrayOf(), 224), DateFormatter.formatDate(item.id, StringDecoder.decode(byteArrayOf(), 90))))
            rows.add(TaggedItem(1, StringDecoder.decode(byteArrayOf(), 23), DateFormatter.formatDate(item.note, StringDecoder.decode(byteArrayOf(), 120))))
            val period = StringDecoder.decode(byteArrayOf(), 112)
            val time = item.id
            val idValue = item.note
            // Duration between both timestamps as hours and minutes
            val str: String = if (time != null && idValue != null) {
                val duration = idValue - time
                val hours = duration / 1000 / 60 / 60
                // Example: a gap of 5,400,000 ms gives hours 1, then minutes (5,400,000 −
                // 3,600,000) / 60,000 = 30; integer division drops leftover seconds.
                val minutes = (duration - hours * 60 * 60 * 1000) / 1000 / 60
                val builder = StringBuilder()
                builder.append(hours)
                builder.append("")
                builder.append(minutes)
                builder.append("")
                builder.toString()
            } else ""
            rows.add(TaggedItem(1, period, str))
            rows.add(TaggedItem(2, "", ""))
        }
        // Published once, after all items are processed.
        dataStore.rowsLiveData.oo00O0OO(rows)
    }
}
