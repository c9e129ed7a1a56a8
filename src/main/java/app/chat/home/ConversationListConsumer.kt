/*
 * Sets up the home page once the conversation list request returns. It stores the first
 * conversation's session id on the fragment and switches the state layout to its content view. It
 * then registers three LiveData observers with the fragment as lifecycle owner, attaches the IM
 * work object to the fragment's lifecycle and starts loading messages. An empty list or a null
 * session id shows the empty state instead, and none of the observers or loading is set up.
 */
package app.chat.home

import app.strings.StringDecoder
import app.chat.main.home.databinding.CardBinding
import app.ui.events.UiEvents
import app.data.function.Action
import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.work.IMWork
import com.vellafen.baselib.view.state.StateLayout
import com.vellafen.baselib.view.state.StateStatus

/**
 * [HomeFragment] 会话列表请求完成后的页面初始化。
 *
 * [fragment] 为持有该 Action 的 [HomeFragment]，用于会话 ID 赋值、状态布局、
 * ViewModel 数据观察及消息列表加载等操作。
 */
class ConversationListConsumer<T>(
    val fragment: HomeFragment,
) : Action<T> {
    override fun accept(t: T) {
        val list = t as List<ConversationBean>
        if (list.isNotEmpty()) {
            // Only the first conversation is used: with three conversations, list[0]'s session id
            // drives the page and the others are ignored.
            val conversation = list[0]
            val sessionId = conversation.sessionId
            if (sessionId == null) {
                StateLayout.showEmpty(
                    HomeFragment.bindingOf(fragment).stateLayout,
                    StringDecoder.decode(byteArrayOf(), 232),
                    false,
                    2,
                )
                return
            }
            // This must run before loadMessages below, which reads the id back from the fragment.
            fragment.conversationId = sessionId
            val stateLayout = HomeFragment.bindingOf(fragment).stateLayout
            // The view is switched only when the layout is not already in DEFAULT status.
            if (stateLayout.status != StateStatus.DEFAULT) {
                stateLayout.switchView(stateLayout.contentView, null)
            }

            val viewModel = fragment.viewModel
            // Because the fragment is the lifecycle owner, LiveData stops delivering to these
            // observers once the fragment is destroyed.
            viewModel.conversationLiveData.observe(
                fragment,
                HomeListObserver2(fragment),
            )
            viewModel.messageLiveData.observe(
                fragment,
                HomeListObserver(fragment),
            )
            IMWork.messageQueue.observe(fragment, MessageObserver(fragment))

            val imWork = fragment.imWork.value
            fragment.lifecycle.addObserver(imWork)
            viewModel.loadMessages(fragment.conversationId, 0, false)
            val cardBinding = fragment.binding as CardBinding
            // A null count is shown as 0.
            cardBinding.countText.text = (UiEvents.events.count() ?: 0).toString()
        } else {
            StateLayout.showEmpty(
                HomeFragment.bindingOf(fragment).stateLayout,
                StringDecoder.decode(byteArrayOf(), 168),
                false,
                2,
            )
        }
    }
}
