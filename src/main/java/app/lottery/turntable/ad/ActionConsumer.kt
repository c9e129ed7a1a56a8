/*
 * Handles taps on the xab child view of a prize list. It picks an event triple by row position and
 * broadcasts it, then disables that prize in both the fragment's prizes and the view model's
 * turntable slots, which share the same index. Finally it requests extra gold and a turntable
 * update.
 */
package app.lottery.turntable.ad

import android.view.View
import app.bootstrap.EventBroadcaster
import app.cache.sparse.widget.recycler.listener.OnMoneyItemClickListener
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType
import common.android.util.helper.AndroidUtils
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

class ActionConsumer(val fragment: LotteryFragment) : OnMoneyItemClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (view.id == R.id.xab) {
            // event name, parameter key, parameter value
            val extraGoldEvent = when (position) {
                // Only positions 0 to 2 have an event; any other position gives null, so nothing
                // is broadcast, but the prize is still disabled below.
                0 -> Triple(
                    oOoOoO0O.decode(byteArrayOf(), 45),
                    oOoOoO0O.decode(byteArrayOf(), 41),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 146)
                )
                1 -> Triple(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 28),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 202),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 158)
                )
                2 -> Triple(
                    oOoOoO0O.decode(byteArrayOf(), 162),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 60),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 27)
                )
                else -> null
            }

            extraGoldEvent?.let { (eventName, paramKey, paramValue) ->
                EventBroadcaster.dispatchEvent(eventName, AndroidUtils.paramsOf(Pair(paramKey, paramValue)))
            }

            // The local prize is disabled and its row redrawn before gold is reloaded, so the list
            // shows the claim straight away.
            fragment.prizes[position].available = false
            adapter.notifyItemChanged(position)
            fragment.loadGoldData(GoldType.TURNTABLE_EXTRA)

            // When there is no current turntable data, the slot update is skipped but
            // updateTurntable still runs.
            fragment.viewModel.turntableData.current()?.slots?.let { slots ->
                slots[position].available = false
            }
            fragment.viewModel.updateTurntable()
        }
    }
}
