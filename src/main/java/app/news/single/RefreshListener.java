/*
 * Swipe-to-refresh listener that hands each refresh gesture to the fragment's loadData2, the same
 * call ReloadClickListener makes on a tap.
 */
package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    public RefreshListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NewsSingleFragment bb = this.fragment;
        bb.loadData2();
    }
}
