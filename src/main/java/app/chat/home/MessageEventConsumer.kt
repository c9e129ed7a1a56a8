/*
 * Reacts to an ad result for one message at a given list position by branching on the status
 * ordinal. Ordinal 3 sends start. Ordinal 6 pauses and, 200 ms later, posts RedPackOpenRunnable on
 * the recycler. Ordinal 7 sends a named command for new-packet messages and shows a toast. Any
 * other ordinal does nothing.
 */
package app.chat.home

import app.strings.StringDecoder
import app.wallet.state.ChatMessageItem
import app.shell.ShellCommands
import ad.display.model.AdResult
import app.data.function.Action
import app.common.ui.ext.AdManager
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.rgp.model.data.MsgType

/**
 * 消息列表页：按广告事件状态处理，必要时延迟打开红包详情。
 */
class MessageEventConsumer<T>(
    val fragment: HomeFragment,
    val message: ChatMessageItem,
    val position: Int,
    val needsRefresh: Boolean,
) : Action<T> {

    override fun accept(t: T) {
        val event = t as AdResult<*>
        // Matching on the ordinal ties each branch to the declaration order of the status enum, so
        // reordering that enum changes which branch runs.
        when (event.status.ordinal) {
            3 -> ShellCommands.instance.sendStart()
            6 -> {
                ShellCommands.instance.sendPause()
                // The runnable reads fragment, message and position back from this consumer when
                // it runs.
                HomeFragment.bindingOf(fragment).recyclerView.postDelayed(
                    RedPackOpenRunnable(this@MessageEventConsumer),
                    200L,
                )
            }

            7 -> {
                if (message.type == MsgType.NEW_PACKET.type) {
                    ShellCommands.instance.sendNamed(
                        StringDecoder.decode(byteArrayOf(), 66),
                    )
                }
                AdManager.showToast(fragment, StringDecoder.decode(byteArrayOf(), 179))
            }
        }
    }
}
