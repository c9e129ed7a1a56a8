/*
 * Click handler that reloads the article list by calling the fragment's refresh, the same entry
 * point the swipe gesture uses.
 */
package app.news.panel;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final ArticleListFragment activity;

    @Override
    public final void onClick(View view) {
        this.activity.refresh();
    }

    public RetryClickListener(ArticleListFragment articleListFragment) {
        this.activity = articleListFragment;
    }
}
