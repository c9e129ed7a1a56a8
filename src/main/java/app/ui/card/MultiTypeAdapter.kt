/*
 * Lays out history rows with three view types, each tied to its own layout, and convert fills each
 * row's text views by its type.
 */
package app.ui.card

import app.cache.sparse.RecordAdapter
import app.model.rank.HistoryRow
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R

class MultiTypeAdapter : RecordAdapter<HistoryRow>() {
    //每一项拆分下来
    init {
        addItemType(0, R.layout.xzk)
        addItemType(1, R.layout.seo)
        addItemType(2, R.layout.c23)
    }

    /** Shows [rows] in place of the list (none when null). */
    fun updateData(rows: List<HistoryRow>?) = setList(rows)

    override fun convert(holder: BaseViewHolder, item: HistoryRow) {
        // Type 0 shows only the distance, while type 1 shows the name and the distance.
        when (holder.getItemViewType()) {
            0 -> holder.setText(net.qgandroidvmk.dchctsapple.R.id.time, item.distance)
            1 -> holder.setText(R.id.om, item.name).setText(R.id.o_q, item.distance)
        }
    }
}
