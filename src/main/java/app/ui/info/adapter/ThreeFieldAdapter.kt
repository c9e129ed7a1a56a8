/*
 * Shows each BillEntry as a list row: the adapter inflates one row layout per holder, and bind
 * copies the entry's amount, description and date into the three text views of the InfoViews
 * binding.
 */
package app.ui.info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.message.model.BillEntry
import app.ui.databinding.InfoViews
import app.ui.mvvm.base.BindingRecyclerAdapter
import net.qgandroidvmk.dchctsapple.R

class ThreeFieldAdapter : BindingRecyclerAdapter<BillEntry>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the list itself.
        return InfoHolder(layoutInflater.inflate(R.layout.wu8, parent, false))
    }

    inner class InfoHolder(itemView: View) : BindingViewHolder<BillEntry, InfoViews>(itemView) {
        override fun bind(data: BillEntry) {
            (binding as InfoViews).amountView.text = data.amount
            (binding as InfoViews).descView.text = data.desc
            (binding as InfoViews).dateView.text=data.date
        }

    }

}
