/*
 * Handles taps on wallet list entries. The tapped item becomes the fragment's selected item, the
 * selected flags are rewritten and the list is redrawn, then an event carrying the item's amount
 * is dispatched.
 */
package app.wallet.pay

import android.view.View
import app.bootstrap.EventBroadcaster
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder

class WalletItemClickListener(val walletFragmentRef: WalletFragmentRef) : OnItemClickListener<WalletItem> {
    override fun onItemClick(view: View, position: Int, item: WalletItem) {


        val walletItem = item

        walletFragmentRef.walletFragment.selectedItem = walletItem


        // Every entry is rewritten, so only the tapped position stays selected.
        walletFragmentRef.walletFragment.adapter.items.forEachIndexed { index, any ->
            (any as WalletItem).selected = position == index
        }

        walletFragmentRef.walletFragment.adapter.notifyDataSetChanged()

        val clickIdx = walletFragmentRef.walletFragment.adapter.items[position] as? WalletItem
        // A missing item or amount skips the dispatch.
        clickIdx?.info?.amount?.let { amount ->
            val params = androidx.collection.ArrayMap<String, String>()
            params[StringDecoder.decode(byteArrayOf(), 122)] = amount
            EventBroadcaster.instance.dispatch(StringCipher.decode(byteArrayOf(), 227), params)
            params.clear()
        }
    }
}
