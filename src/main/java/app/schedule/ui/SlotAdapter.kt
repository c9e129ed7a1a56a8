/*
 * Binds each schedule slot to one list row by drawing its count text, setting the state of its
 * action view, picking an icon and showing its total. The library calls convert for each row as it
 * binds it, and convert reads only the slot passed in. Registering the action view in init lets a
 * child-click listener set on the adapter receive taps on it.
 */
package app.schedule.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R
import app.schedule.model.ScheduleConfig
import app.strings.StringDecoder as ByteStrings
import app.strings.StringDecoder

/**
 * Adapter for schedule slots
 */
class SlotAdapter(slots: MutableList<ScheduleConfig.Slot>) : 
    BaseQuickAdapter<ScheduleConfig.Slot, BaseViewHolder>(R.layout.gtm, slots) {
    
    init {
        // Without this registration, taps on xab would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.xab)
    }
    
    override fun convert(holder: BaseViewHolder, item: ScheduleConfig.Slot) {
        val used = item.used
        val total = item.total
        // The text is the slot number, a decoded piece, then used/total; for example, number 2
        // with 1 of 5 used ends in "1/5".
        val s = "${item.number}${StringDecoder.decode(byteArrayOf(), 53)}${used}/$total"
        val spannableStr = SpannableString(s)
        
        // A full slot colors its text with pux and any other slot with nvs, in both cases from
        // just after the first match of a decoded search string to the end; if there is no match,
        // indexOf returns -1 and the whole text is colored.
        if (used == total) {
            val streakIndex = s.indexOf(ByteStrings.decode(byteArrayOf(), 80), 0)
            spannableStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.pux)),
                streakIndex + 1,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val streakIndex = s.indexOf(StringDecoder.decode(byteArrayOf(), 154), 0)
            spannableStr.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.nvs)),
                streakIndex + 1,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        holder.setText(R.id.vnb, spannableStr)
        
        // The checks run in order: availability wins, then fullness. The button is enabled only
        // when the slot is available.
        if (item.available) {
            holder.setBackgroundResource(R.id.xab, R.drawable.l_t)
                .setText(R.id.xab, StringDecoder.decode(byteArrayOf(), 129))
                .setEnabled(R.id.xab, true)
        } else if (used == total) {
            holder.setBackgroundResource(R.id.xab, R.drawable.l4_)
                .setText(R.id.xab, ByteStrings.decode(byteArrayOf(), 67))
                .setEnabled(R.id.xab, false)
        } else {
            holder.setBackgroundResource(R.id.xab, R.drawable.l_t)
                .setText(R.id.xab, ByteStrings.decode(byteArrayOf(), 187))
                .setEnabled(R.id.xab, false)
        }
        
        // Slot number 1 gets its own icon and every other slot shares one.
        if (item.number == 1) {
            holder.setImageResource(R.id.jg5, R.drawable.i08)
        } else {
            holder.setImageResource(R.id.jg5, R.drawable.lv4)
        }
        
        // The total is shown again, wrapped between two decoded pieces.
        holder.setText(
            R.id.h4k,
            ByteStrings.decode(byteArrayOf(), 61) + item.total + StringDecoder.decode(byteArrayOf(), 133)
        )
    }
}
