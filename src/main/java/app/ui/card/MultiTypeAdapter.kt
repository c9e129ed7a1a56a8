package app.ui.card

import app.cache.sparse.BaseRecordAdapter
import app.model.rank.HistoryRow
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R

class MultiTypeAdapter : BaseRecordAdapter() {
    //每一项拆分下来
    init {
        addItemType(0, R.layout.xzk)
        addItemType(1, R.layout.seo)
        addItemType(2, R.layout.c23)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryRow) {
        when (holder.getItemViewType()) {
            0 -> holder.setText(net.qgandroidvmk.dchctsapple.R.id.time, item.subtitle)
            1 -> holder.setText(R.id.om, item.title).setText(R.id.o_q, item.subtitle)
        }
    }
}
