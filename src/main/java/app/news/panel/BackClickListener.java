/*
 * Click handler that closes the screen hosting an ArticleListFragment. On each click it checks the
 * held fragment and then finishes that fragment's activity.
 */
package app.news.panel;

import app.strings.StringDecoder;
import android.app.Activity;
import android.view.View;


import runtime.internal.checks.Preconditions;

public final class BackClickListener implements View.OnClickListener {

    public final ArticleListFragment fragment;

    @Override
    public final void onClick(View view) {
        ArticleListFragment articleListFragment = this.fragment;
        ArticleListFragment.Companion companion = ArticleListFragment.Companion;
        Preconditions.requireNonEmpty(articleListFragment, StringDecoder.decode(new byte[]{}, 43));
        Activity activity = articleListFragment.getActivity();
        // A detached fragment returns null from getActivity, and then the click does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    public BackClickListener(ArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }
}
