package app.chat.home

import app.wallet.state.ChatMessageItem
import com.mc.cpyr.chat.ui.HomeFragment

/**
 * A tap on a red-packet message of the chat page, as [HomeAdRunnable] reads it: the page, the
 * message, its row and whether the list is refreshed afterwards.
 */
class HomeAdState(
    @JvmField val `this$0`: HomeFragment,
    @JvmField val `val$item`: ChatMessageItem,
    @JvmField val `val$index`: Int,
    @JvmField val `val$enabled`: Boolean,
)
