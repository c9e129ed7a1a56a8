/*
 * Stores each non-null WaterRecordsData on the sign-in view model and, if a day record for today
 * exists, sends that day's entries through eventSender; otherwise nothing is sent.
 */
package app.water.records

import io.reactivex.rxjava3.functions.Consumer
import app.water.db.model.WaterRecordsData

class WaterRecordSaveConsumer(private val viewModel: WaterSignInRecordsViewModel) :
    Consumer<Any> {
    override fun accept(param: Any) {
        (param as WaterRecordsData?)?.let {
            viewModel.records = it
            if (viewModel.findTodayIndex() != -1) {
                val currentRecords =
                    viewModel.records.records[viewModel.findTodayIndex()].entries.size
                viewModel.eventSender.oo00O0OO(viewModel.records.records[viewModel.findTodayIndex()].entries)
            }
        }

    }
}
