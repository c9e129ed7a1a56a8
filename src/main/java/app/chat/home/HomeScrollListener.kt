/*
 * Clears the view model's loading flag when the message list stops scrolling with its last item
 * visible.
 */
package app.chat.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment

class HomeScrollListener(private val fragment: HomeFragment) : RecyclerView.OnScrollListener() {

    /**
     * The cast assumes a LinearLayoutManager, and with 10 items only an idle stop that shows
     * position 9 clears the flag.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Once scrolling stops at the last message, loading is marked as finished.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == fragment.messageAdapter.items.size - 1) {
            fragment.viewModel.loadingData.set(false)
        }
    }

}
