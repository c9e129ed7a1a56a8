package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh layout that also loads more: when its list is scrolled to the end it calls
 * the load listener once ([o0O0Oo0] is true until the page answers with [setLoadState]);
 * [LoadState.NO_MORE] stops further loads until the state is [LoadState.NORMAL] again.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    /** Whether a load of more items is running. */
    @JvmField
    var o0O0Oo0: Boolean = false

    private var loadState = LoadState.NORMAL
    private var loadListener: OnRefreshListener? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore()
            }
        }
    }

    fun setOnLoadListener(listener: OnRefreshListener?) {
        loadListener = listener
    }

    fun setLoadState(state: LoadState) {
        loadState = state
        o0O0Oo0 = state == LoadState.LOADING
    }

    private fun loadMore() {
        val listener = loadListener ?: return
        if (o0O0Oo0 || isRefreshing || loadState != LoadState.NORMAL) {
            return
        }
        setLoadState(LoadState.LOADING)
        listener.onRefresh()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RecyclerView) {
                child.removeOnScrollListener(scrollListener)
                child.addOnScrollListener(scrollListener)
            }
        }
    }
}
