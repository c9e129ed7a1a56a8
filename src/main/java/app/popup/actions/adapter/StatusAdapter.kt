/*
 * Shows action items in a RecyclerView, each row with the item's name and either an icon or a
 * progress bar, chosen by its revision. createViewHolder inflates the row and StatusViewHolder
 * looks up its three views once. bind sets the title and toggles which of the two views is
 * visible.
 */
package app.popup.actions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.dao.Action as ActionItem
import app.list.adapter.AdapterBase
import net.qgandroidvmk.dchctsapple.R

class StatusAdapter : AdapterBase() {

    override fun bind(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw if the holder came from another adapter or the item is not an action
        // item.
        val viewHolder = holder as StatusViewHolder
        val action = data as ActionItem
        viewHolder.titleView.text = action.name
        // Only revision 3 shows the icon; 2 and any other value, such as 0 or 5, show the progress
        // bar. Each branch sets both views, so a recycled holder never keeps the previous item's
        // visibility.
        when (action.revision) {
            2 -> {
                viewHolder.iconView.visibility = View.GONE
                viewHolder.progressView.visibility = View.VISIBLE
            }

            3 -> {
                viewHolder.iconView.visibility = View.VISIBLE
                viewHolder.progressView.visibility = View.GONE
            }

            else -> {
                viewHolder.iconView.visibility = View.GONE
                viewHolder.progressView.visibility = View.VISIBLE
            }
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cos, parent, false)
        return StatusViewHolder(view)
    }

    inner class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView
        val iconView: ImageView
        val progressView: ProgressBar

        /**
         * Lookups run once per holder; bind reuses these fields for every item bound to it.
         */
        init {
            titleView = itemView.findViewById<View>(R.id.sif) as TextView
            iconView = itemView.findViewById<View>(R.id.sq7) as ImageView
            progressView = itemView.findViewById<View>(R.id.cq9) as ProgressBar
        }

    }

}
