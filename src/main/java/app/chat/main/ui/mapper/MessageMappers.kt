package app.chat.main.ui.mapper

import androidx.databinding.ObservableInt
import app.message.model.Message2
import app.wallet.state.ChatTextItem

/** A plain text message as a chat row: avatar [Message2.head], text, sender name; [ChatTextItem.flags] keeps the message id. */
fun Message2.toViewState(): ChatTextItem = ChatTextItem(
    title = head,
    subtitle = message,
    caption = name,
    readState = ObservableInt(isRead),
    flags = messageId,
)
