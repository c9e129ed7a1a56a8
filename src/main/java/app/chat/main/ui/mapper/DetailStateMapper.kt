package app.chat.main.ui.mapper

import androidx.databinding.ObservableInt
import app.message.model.Message2
import app.wallet.state.ChatMessageItem

/** A red-packet message as a chat row; [ChatMessageItem.position] keeps the message id. */
fun Message2.toDetailState(): ChatMessageItem = ChatMessageItem(
    title = head,
    subtitle = name,
    readState = ObservableInt(isRead),
    position = messageId,
    type = type,
)
