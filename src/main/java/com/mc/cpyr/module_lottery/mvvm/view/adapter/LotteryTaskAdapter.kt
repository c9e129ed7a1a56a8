package com.mc.cpyr.module_lottery.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.lottery.layouts.BagConfigBase
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo

/** The lottery's draw tasks: progress and a claim button, enabled once a task is finished and unclaimed. */
class LotteryTaskAdapter(private val tasks: List<LotteryInfo.Task>) :
    RecyclerView.Adapter<LotteryTaskAdapter.Holder>() {

    /** Called with the position of a task whose claim button was clicked. */
    var ooOooO0_2: ((Int) -> Unit)? = null

    class Holder(val binding: BagConfigBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BagConfigBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = tasks.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val task = tasks[position]
        holder.binding.taskProgress.text = "${task.progress}/${task.target}"
        holder.binding.taskAction.isEnabled = task.finished && task.available
        holder.binding.taskAction.setOnClickListener { ooOooO0_2?.invoke(holder.adapterPosition) }
    }
}
