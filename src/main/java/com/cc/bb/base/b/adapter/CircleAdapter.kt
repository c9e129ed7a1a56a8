package com.cc.bb.base.b.adapter

import com.cc.bb.base.b.entity.CircleItemType
import com.cc.bb.base.b.entity.TopConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R

/** The vest home's circle tasks, one of each [CircleItemType]; a tap goes to the item click listener. */
class CircleAdapter : BaseQuickAdapter<TopConfig, BaseViewHolder>(R.layout.vest_circle_item) {

    init {
        setList(CircleItemType.values().map { TopConfig(it) })
    }

    override fun convert(holder: BaseViewHolder, item: TopConfig) {
        holder.setText(R.id.circle_title, item.type.title)
        holder.setBackgroundResource(R.id.circle_title, item.type.colour)
    }
}
