package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The news lists' pull-to-refresh that also loads more: when its list is scrolled to the end while
 * [loadState] is [LoadState.NORMAL] and no refresh runs, it calls the load listener once and waits
 * for the owner to set the state again (NORMAL after a page came, NO_MORE when none did).
 */
class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    private var onLoadListener: OnRefreshListener? = null

    var loadState: LoadState = LoadState.NORMAL

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    fun setOnLoadListener(listener: OnRefreshListener?) {
        onLoadListener = listener
    }

    /** Asks the load listener for the next page, unless a refresh or a load runs or no more come. */
    fun loadMore() {
        val listener = onLoadListener ?: return
        if (isRefreshing || loadState != LoadState.NORMAL) return
        loadState = LoadState.LOADING
        listener.onRefresh()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        for (i in 0 until childCount) {
            (getChildAt(i) as? RecyclerView)?.addOnScrollListener(scrollListener)
        }
    }

    override fun onDetachedFromWindow() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? RecyclerView)?.removeOnScrollListener(scrollListener)
        }
        super.onDetachedFromWindow()
    }
}
