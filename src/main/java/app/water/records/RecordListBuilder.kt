/*
 * Stores each non-null WaterRecordsData on the view model, flattens it into display rows and hands
 * them to eventSender; null does nothing.
 */
package app.water.records

import io.reactivex.rxjava3.functions.Consumer
import app.module.main.feature.records.model.DayLine as RecordListItem
import app.water.db.model.WaterRecordsData
import java.text.SimpleDateFormat

/**
 * build record list
 */
class RecordListBuilder(private val viewModel: WaterRecordsViewModel) : Consumer<Any> {
    override fun accept(param: Any) {
        (param as WaterRecordsData?)?.let {
            viewModel.records = it
            val recordList = arrayListOf<RecordListItem>()
            val sdfyMd = SimpleDateFormat("")
            val sdfC = SimpleDateFormat("yyyy-MM-dd HH:mm")

            // Per day: a type 0 row, a type 1 row per entry numbered from 1, then an empty type 2
            // row; days of 3 and 1 entries give 8 rows.
            viewModel.records.records.forEach {
                recordList.add(RecordListItem(0, "", sdfyMd.format(it.time)))
                for (index in 0 until it.entries.size) {
                    recordList.add(RecordListItem(1, "第${index + 1}", sdfC.format(it.entries[index].time)))
                }
                recordList.add(RecordListItem(2, "", ""))
            }

            viewModel.eventSender.oo00O0OO(recordList)

        }

    }
}
