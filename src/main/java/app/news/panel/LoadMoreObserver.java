/*
 * Handles load-more results for an ArticleListFragment. The payload list of each emitted Slot is
 * run through the view model's mergeItems with false and appended after the adapter's current
 * items. The refresh layout's load state then shows whether anything came back.
 */
package app.news.panel;

import app.strings.StringDecoder;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.data.function.Slot;
import app.fragment2.FragmentTags;
import app.log.LogHelper;
import app.news.databinding.CommonWithdrawBinding;

import androidx.lifecycle.Observer;

import runtime.internal.checks.Preconditions;

public final class LoadMoreObserver implements Observer {

    public final ArticleListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ArticleListFragment articleListFragment = this.fragment;
        Slot slot = (Slot) obj;
        ArticleListFragment.Companion companion = ArticleListFragment.Companion;
        Preconditions.requireNonEmpty(articleListFragment, StringDecoder.decode(new byte[]{}, 43));
        List list = (List) slot.getPayload();
        LogHelper.log(FragmentTags.INSTANCE, StringDecoder.decode(new byte[]{}, 190), StringDecoder.decode(new byte[]{}, 136), null);
        boolean hasItems = true;
        // A null or empty payload counts as no items. The load state then becomes NO_MORE, and the
        // adapter's items are left as they were.
        if (list == null || list.isEmpty()) {
            hasItems = false;
        }
        if (hasItems) {
            ((CommonWithdrawBinding) articleListFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // The current items are copied into a new list so that existing entries stay in front.
            // For example, 10 shown items followed by whatever mergeItems returns for 5 new
            // entries become one list with the old 10 first.
            List<Object> merged = new java.util.ArrayList<>(articleListFragment.getListAdapter().getItems());
            merged.addAll(((HotNewsViewModel) articleListFragment.getViewModel()).mergeItems(false, list));
            articleListFragment.getListAdapter().setItems(merged);
            articleListFragment.getListAdapter().notifyDataSetChanged();
        } else {
            ((CommonWithdrawBinding) articleListFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        }
    }

    public LoadMoreObserver(ArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }
}
