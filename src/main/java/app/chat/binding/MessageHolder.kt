package app.chat.binding

import app.wallet.state.ChatMessageItem

/** Takes the chat list's bound messages: [dispatch] one row's message, then [refresh] the list. */
interface MessageHolder {
    fun dispatch(item: ChatMessageItem)
    fun refresh()
}
