/*
 * Pull-to-refresh handler for an ArticleListFragment. Each swipe gesture makes the fragment's
 * HotNewsViewModel reload the hot news list, passing false to loadHotNews.
 */
package app.news.panel;

import app.strings.StringDecoder;
import app.base.binding.BaseBindingFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import runtime.internal.checks.Preconditions;

public final class DialogDismissListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ArticleListFragment fragment;

    @Override
    public final void onRefresh() {
        BaseBindingFragment baseBindingFragment = fragment;
        ArticleListFragment.Companion companion = ArticleListFragment.Companion;
        // The next line casts getViewModel to HotNewsViewModel, so the fragment must be backed by
        // that view model type or the cast throws ClassCastException.
        Preconditions.requireNonEmpty(baseBindingFragment, StringDecoder.decode(new byte[]{}, 58));
        ((HotNewsViewModel) baseBindingFragment.getViewModel()).loadHotNews(false);
    }

    public DialogDismissListener(ArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }
}
