/*
 * Multi-type adapter for sleep history rows: in convert, type 0 sets only the date, and type 1
 * sets both content and date.
 */
package app.sleep.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.qgandroidvmk.dchctsapple.R

import app.cache.sparse.NullableRecordAdapter as BaseRecordAdapter
import app.sleep.db.entity.SleepHistoryEntity

class SleepHistoryAdapter :
    BaseRecordAdapter() {
    init {
        addItemType(0, R.layout.wc1)
        addItemType(1, R.layout.cb9)
        addItemType(2, R.layout.vid)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // This cast throws if the item is null or not a SleepHistoryEntity.
        item as SleepHistoryEntity
        when (holder.itemViewType) {
            0 -> holder.setText(R.id.time, item.date)
            1 -> {
                holder.setText(R.id.om, item.content)
                holder.setText(R.id.o_q, item.date)
            }
        }
    }
}
