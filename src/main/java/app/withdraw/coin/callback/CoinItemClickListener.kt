/*
 * Handles a tap in the coin withdraw list by moving the checked mark to the tapped entry,
 * redrawing the list and reporting the entry's money through the fragment's trackEvent.
 */
package app.withdraw.coin.callback

import android.view.View
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.strings.StringDecoder as oOoOoO0O

class CoinItemClickListener(
    val fragment: WithDrawCoinFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // find stops at the first checked item, so only that one is unchecked before the tapped
        // position is checked.
        val exists = fragment.items.iterator()
            .asSequence()
            .find { it.checked }
        exists?.checked = false

        fragment.items[position].checked = true

        adapter.notifyDataSetChanged()

        val info = fragment.items[position].info
        val money = info?.money
        if (money != null) {
            fragment.trackEvent(
                oOoOoO0O.decode(
                    byteArrayOf(), 227
                ), money
            )
        }
    }

}
