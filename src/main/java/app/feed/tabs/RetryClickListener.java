/*
 * Click handler that asks the held NewsMultiFragment to run loadTabs again.
 */
package app.feed.tabs;

import android.view.View;

import runtime.internal.checks.Preconditions;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * The fragment whose tab loading is started again each time the view is clicked.
     */
    public final NewsMultiFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Preconditions.requireNonEmpty(newsMultiFragment, app.strings.StringDecoder.decode(new byte[]{}, 28));
        // Each click starts a new load, and repeated clicks start repeated loads.
        newsMultiFragment.loadTabs();
    }

    public RetryClickListener(NewsMultiFragment fragment) {
        this.fragment = fragment;
    }
}
