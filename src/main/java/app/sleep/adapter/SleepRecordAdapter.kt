/*
 * Shows sleep records in a list with three view types, each tied to its own layout when the
 * adapter is built, and convert fills each row's text according to its holder's view type.
 */
package app.sleep.adapter

import app.cache.item.TaggedItem as SleepRecordItem
import app.cache.sparse.RecordAdapter as BaseRecordAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R

class SleepRecordAdapter : BaseRecordAdapter<SleepRecordItem>() {

    init {
        addItemType(0, R.layout.xkz)
        addItemType(1, R.layout.j3_)
        addItemType(2, R.layout.kcs)
    }

    override fun convert(holder: BaseViewHolder, item: SleepRecordItem) {
        // Type 1 rows get both name and label and type 0 rows only the label, while type 2 rows
        // keep whatever text their layout already has.
        when(holder.itemViewType) {
            1 -> {
                holder.setText(R.id.om, item.name)
                holder.setText(R.id.o_q, item.label)
            }
            0 -> {
                holder.setText(net.qgandroidvmk.dchctsapple.R.id.time, item.label)
            }
        }
    }

}
