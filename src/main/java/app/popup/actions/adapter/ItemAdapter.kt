/*
 * Shows AppInfo entries in a RecyclerView, each row with the entry's icon and its sourceDir as
 * text. createViewHolder inflates the row layout and ItemViewHolder looks up its image and text
 * views once; bind then fills them for each item.
 */
package app.popup.actions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.dao.AppInfo
import app.list.adapter.AdapterBase
import net.qgandroidvmk.dchctsapple.R

class ItemAdapter : AdapterBase() {

    override fun bind(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw if the holder came from another adapter or the item is not an AppInfo.
        val viewHolder = holder as ItemViewHolder
        val info = data as AppInfo
        viewHolder.icon.setImageDrawable(info.icon)
        viewHolder.label.text = info.sourceDir
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params apply.
        val view = inflater.inflate(R.layout.jeu, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val icon: ImageView
        val label: TextView

        /**
         * Views are found once per holder, so bind does no lookups per item.
         */
        init {
            icon = itemView.findViewById<View>(R.id.wsp) as ImageView
            label = itemView.findViewById<View>(R.id.tev) as TextView
        }

    }

}
