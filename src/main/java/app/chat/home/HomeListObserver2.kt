/*
 * Puts each emitted list into the fragment's message adapter, scrolls to the last item and gives
 * the adapter state a new click listener with hasMore set.
 */
package app.chat.home

import com.mc.cpyr.chat.ui.HomeFragment
import androidx.lifecycle.Observer

class HomeListObserver2<T> constructor(private val fragment: HomeFragment) :
    Observer<List<T>> {

    override fun onChanged(it: List<T>) {
        // Wrapping in a new ArrayList gives the adapter its own list, not the emitted one.
        fragment.messageAdapter.items = ArrayList<Any?>(it)
        fragment.binding.recyclerView.scrollToPosition(fragment.messageAdapter.items.size - 1)
        val messageAdapter = fragment.messageAdapter
        messageAdapter.state.hasMore = true
        messageAdapter.state.listener = HomeClickListener(messageAdapter, fragment)
    }
}
