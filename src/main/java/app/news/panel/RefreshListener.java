/*
 * Forwards each swipe-to-refresh gesture to refresh on the wrapped ArticleListFragment, so the
 * pull-down and the retry button share one reload path.
 */
package app.news.panel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ArticleListFragment activity;

    @Override
    public final void onRefresh() {
        this.activity.refresh();
    }

    public RefreshListener(ArticleListFragment articleListFragment) {
        this.activity = articleListFragment;
    }
}
