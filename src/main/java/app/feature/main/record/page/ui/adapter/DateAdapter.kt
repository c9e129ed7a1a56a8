/*
 * Binds each time slot of a day entry to a list row. The row shows its one-based position wrapped
 * in decoded text, and the slot's start time formatted by one shared pattern.
 */
package app.feature.main.record.page.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.module.main.feature.records.model.DayList
import app.feature.main.record.page.databinding.DateItemHolder
import app.strings.StringDecoder

class DateAdapter :
    BaseQuickAdapter<DayList.DayEntry.TimeSlot, BaseDataBindingHolder<DateItemHolder>>(R.layout.fso) {
    /**
     * One formatter is built per adapter and reused for every row. SimpleDateFormat is not
     * thread-safe, so it should only be used from the binding thread.
     */
    val dateFormat = SimpleDateFormat(ObfuscatedStringDecoder.decode(byteArrayOf(), 81))
    
    override fun convert(holder: BaseDataBindingHolder<DateItemHolder>, item: DayList.DayEntry.TimeSlot) {
        val dataBinding: DateItemHolder? = holder.dataBinding
        dataBinding?.run {
            // adapterPosition is zero-based, so the first row shows 1 and the second shows 2.
            tvIndex.text =
                ObfuscatedStringDecoder.decode(byteArrayOf(), 51) + (holder.adapterPosition + 1) + StringDecoder.decode(
                    byteArrayOf(), 109
                )
            tvTime.text = dateFormat.format(item.startTime)
        }
    }
}
