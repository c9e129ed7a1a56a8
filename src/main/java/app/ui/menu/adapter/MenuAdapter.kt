/*
 * Renders each item as a row of layout m01 from a Key, then gives the row a MenuClickListener that
 * holds its view holder.
 */
package app.ui.menu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R
import app.model.entry.Key

class MenuAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.m01) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a Key throws ClassCastException here.
        val model = item as Key
        // The level field is used as a drawable resource id.
        holder.setImageResource(R.id.alp, model.level)
        holder.setText(R.id.mbz, model.name)
        holder.setText(R.id.j_5, model.label)
        holder.itemView.setOnClickListener(MenuClickListener(holder))
    }
}
