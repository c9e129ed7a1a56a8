package app.chat.home

import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.mc.cpyr.chat.ui.HomeFragment

/** Loads the conversation's older messages (those before the [adapter]'s rows) when the list reaches its top. */
class LoadMoreListener(val adapter: HomeCardAdapter, val fragment: HomeFragment) : OnUpFetchListener {
    override fun onUpFetch() {
        fragment.viewModel.loadMessages(fragment.conversationId, adapter.items.size, true)
    }
}
