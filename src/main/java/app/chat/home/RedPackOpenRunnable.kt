/*
 * Runs after MessageEventConsumer's 200 ms delay to open the red packet detail dialog for the
 * consumer's message. The message is put in the shared args holder before the dialog is shown in
 * the fragment's child fragment manager, and the dialog's results are passed to GlobalState. The
 * message is then updated in the view model and marked as clicked, and its adapter row is
 * refreshed.
 */
package app.chat.home

import app.strings.StringDecoder
import app.base.ui.core.common.args.ArgsHolder as ChatEventHub
import app.base.core.common.dialog.RedPackDetail
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * [MessageEventConsumer] 延迟执行的红包详情打开逻辑，并将对应消息标记为已点击。
 */
class RedPackOpenRunnable(
    val owner: MessageEventConsumer<*>,
) : Runnable {

    override fun run() {
        val fragment = owner.fragment
        val message = owner.message
        val position = owner.position
        owner.needsRefresh
        // The holder is created on first use, so the put below always has an instance.
        if (ChatEventHub.instance == null) {
            ChatEventHub.instance = ChatEventHub(null)
        }
        val eventHub = ChatEventHub.instance!!
        eventHub.put(StringDecoder.decode(byteArrayOf(), 193), message)
        val dialog: RedPackDetail = RedPackDetailFragment(false)
        val childFragmentManager = fragment.childFragmentManager
            dialog.showForResult(
                childFragmentManager,
                StringDecoder.decode(byteArrayOf(), 166),
            ).subscribeBy(onNext = GlobalState(fragment))
        fragment.viewModel.updateMessage(message, true)

        val adapter = fragment.messageAdapter
        // The read state is set on the message object even when the adapter row is not refreshed.
        message.readState.set(MsgReadState.CLICK.state)
        // The position was captured when the event arrived. If the list now has no item at that
        // index, for example position 5 with only 5 items, the row is left untouched.
        if (position < adapter.data.size) {
            adapter.data[position] = message
            adapter.notifyItemChanged(position + 0)
        }
    }
}
