/*
 * Click listener that reruns the fragment's loadData2, so a tap takes the same reload path as
 * RefreshListener's swipe gesture.
 */
package app.news.single;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsSingleFragment fragment;

    public ReloadClickListener(NewsSingleFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public final void onClick(View view) {
        NewsSingleFragment bb = this.fragment;
        bb.loadData2();
    }
}
