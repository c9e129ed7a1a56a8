/*
 * Binds StepSnapshot items to a list row that shows a formatted date and a vertical bar. The bar's
 * fill is the count as a percent of steps, and its colour depends on whether the snapshot is
 * enabled. Taps are forwarded to itemClickListener.
 */
package app.ui.progress

import android.util.Log
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.walk_run.module_step.view.VerticalProgress

import net.qgandroidvmk.dchctsapple.R

import app.strings.StringDecoder

import app.strings.StringDecoder as TextDecoder

import app.prefs2.DateFormatter

import app.step.model.StepSnapshot

class StepProgressAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.l8s) {

    /** Told the view and position of a tapped day. */
    var itemClickListener: ((View, Int) -> Unit)? = null

    init {
        // The listener is read at tap time, so it can be set after construction; while it is null,
        // taps do nothing.
        setOnItemClickListener { _, view, position -> itemClickListener?.invoke(view, position) }
    }

    /** Shows [days] in place of the list. */
    fun setData(days: List<StepSnapshot>) = setList(days)

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a StepSnapshot throws ClassCastException here.
        val snapshot = item as StepSnapshot
        holder.setText(R.id.zwh, DateFormatter.format(snapshot.timestamp, StringDecoder.decode(byteArrayOf(), 182)))
        val view = holder.getView<VerticalProgress>(R.id.lvt)
        // Float division: a count of 5000 out of 10000 steps gives 50.0. With 0 steps the result
        // is infinite or NaN, which toInt turns into Int.MAX_VALUE (later capped) or 0.
        val percent = snapshot.count.toFloat() / snapshot.steps * 100
        
        Log.i(StringDecoder.decode(byteArrayOf(), 241), TextDecoder.decode(byteArrayOf(), 139) + percent)
        
        // Progress is capped at the bar's maximum
        if (snapshot.enabled == true) {
            holder.setTextColorRes(R.id.zwh, net.qgandroidvmk.dchctsapple.R.color.white)
            view.color = net.qgandroidvmk.dchctsapple.R.color.white
            view.progress = percent.toInt().coerceAtMost(view.max)
            view.postInvalidate()
        } else {
            holder.setTextColorRes(R.id.zwh, R.color.au5)
            view.color = R.color.au5
            view.progress = percent.toInt().coerceAtMost(view.max)
            view.postInvalidate()
        }
    }
}
