/*
 * Renders DayLine items in three row layouts chosen by view type. Type 1 shows label and detail,
 * type 0 shows detail in its time field, and type 2 binds no text.
 */
package app.feature.main.record.page.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R
import app.cache.sparse.BaseRecordAdapter
import app.module.main.feature.records.model.DayLine

class RecordMultiAdapter: BaseRecordAdapter(){
    init {
        addItemType(0, R.layout.gos)
        addItemType(1, R.layout.rxp)
        addItemType(2, R.layout.bw0)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item is cast to DayLine, so any other item type throws ClassCastException.
        val dayLine: DayLine = item as DayLine
        
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.om, dayLine.label)
                helper.setText(R.id.o_q, dayLine.detail)
            }
            0 -> {
                helper.setText(net.qgandroidvmk.dchctsapple.R.id.time, dayLine.detail)
            }
        }
    }
}
