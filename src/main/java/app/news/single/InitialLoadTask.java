/*
 * Swipe-to-refresh listener that hands each refresh to the fragment's view model, passing the
 * fragment's news item as the load request.
 */
package app.news.single;

import app.share.model.NameValuePair;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class InitialLoadTask implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    public InitialLoadTask(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NewsSingleFragment bb = this.fragment;
        // The cast throws ClassCastException if the fragment's view model is not a
        // PagedPlaceholderLoader.
        PagedPlaceholderLoader lo = (PagedPlaceholderLoader) bb.getViewModel();
        NameValuePair pageRequest = bb.getNewsItem();
        lo.load(false, pageRequest);
    }
}
