/*
 * Binds each BillEntry of a multitype list to an item_withdraw_his row. onCreateViewHolder
 * inflates the row, and its holder looks up the three text views once; onBindViewHolder then
 * copies amount, desc and date into them unchanged.
 */
package app.core.ui.wallet.withdraw.list.item.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.message.model.BillEntry
import com.drakeet.multitype.ItemViewBinder
import net.qgandroidvmk.dchctsapple.R

/** One record of the rpg withdraw history: its amount, description and date. */
open class FingerAdapter : ItemViewBinder<BillEntry, FingerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ViewHolder(inflater.inflate(R.layout.item_withdraw_his, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BillEntry) {
        holder.amountView.text = item.amount
        holder.descView.text = item.desc
        holder.dateView.text = item.date
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the row lacks one of these ids, instead of failing
         * later while binding.
         */
        val amountView: TextView = itemView.findViewById<TextView>(R.id.amount_view)!!
        val descView: TextView = itemView.findViewById<TextView>(R.id.desc_view)!!
        val dateView: TextView = itemView.findViewById<TextView>(R.id.date_view)!!
    }
}
