/*
 * Binds StepItem records to two row layouts in a list: the init block registers one layout per
 * view type, and convert picks the branch from each item's viewType. Both branches show or hide a
 * line view from the visible flag and number the row by its position. Items whose type matches
 * neither branch are left unbound.
 */
package app.reward.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.qgandroidvmk.dchctsapple.R

import app.cache.sparse.BaseRecordAdapter
import app.reward.model.StepItem

class StepAdapter : BaseRecordAdapter() {

    init {
        addItemType(TYPE_STEP, R.layout.r3w)
        addItemType(TYPE_LINE, R.layout.ck)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val stepItem = item as StepItem
        when (stepItem.viewType) {
            TYPE_STEP -> {
                val line = holder.getView<View>(R.id.rsw)
                val icon = holder.getView<View>(R.id.qfa)
                val indexTextView = holder.getView<TextView>(R.id.b36)
                // The row at layoutPosition 2, the third row, gets a different icon background
                // from every other step row.
                icon.setBackgroundResource(if (holder.layoutPosition == DEFAULT_STEP_INDEX) R.drawable.qop else R.drawable.lbs)
                line.visibility = if (stepItem.visible) View.VISIBLE else View.GONE
                // Rows are numbered from one, so position 0 shows "1".
                indexTextView.text = ""+ (holder.layoutPosition+ 1) +""
            }
            TYPE_LINE -> {
                val line = holder.getView<View>(R.id.rsw)
                val indexTextView = holder.getView<TextView>(R.id.thk)
                line.visibility = if (stepItem.visible) View.VISIBLE else View.GONE
                indexTextView.text = ""+ (holder.layoutPosition+ 1) +""
            }
        }
    }

    companion object {
        private const val TYPE_STEP = 1
        private const val TYPE_LINE = 2
        private const val DEFAULT_STEP_INDEX = 2
    }
}
