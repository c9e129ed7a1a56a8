package app.chat.home

import android.view.View
import app.chat.binding.MessageHolder
import app.wallet.state.ChatMessageItem
import app.ui.recycler.holder.BaseViewHolder2

class ItemViewHolder(view: View) : BaseViewHolder2(view) {

    override fun bind(any: Any?) {
        val item = any as ChatMessageItem
        (listeners as MessageHolder).dispatch(item)
        (listeners as MessageHolder).refresh()
    }
}
