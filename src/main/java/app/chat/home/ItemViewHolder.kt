package app.chat.home

import android.view.View
import app.chat.binding.MessageHolder
import app.wallet.state.ChatMessageItem
import app.ui.recycler.holder.BaseViewHolder2

class ItemViewHolder(view: View) : BaseViewHolder2<Any?>(view) {

    /** The chat page's message handler that a bound row hands its message to. */
    var listeners: MessageHolder? = null

    override fun bind(any: Any?) {
        val item = any as ChatMessageItem
        (listeners as MessageHolder).dispatch(item)
        (listeners as MessageHolder).refresh()
    }
}
