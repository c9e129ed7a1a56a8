/*
 * Observer for news list results that replace the whole content of an ArticleListFragment. Each
 * Slot first stops the refresh spinner. On success with a non-empty list, the items are reordered
 * by AdapterSetup, the handles held by current Triple entries are closed, and the adapter's
 * contents are replaced with the view model's merged list. On failure or an empty result, the
 * empty-state container is made visible only when the adapter has nothing to show. In every case
 * the view model's LoadListener, if one is set, is told whether the slot was ok.
 */
package app.news.panel;

import app.strings.StringDecoder;
import java.util.List;

import app.data.function.Slot;
import app.solvevik.init.AdapterSetup;
import app.fragment2.FragmentTags;
import app.share.model.ShareParams;
import app.feed.model.LoadListener;
import app.log.host.HostCallback;
import app.log.LogHelper;
import app.news.databinding.CommonWithdrawBinding;
import app.settings.Triple;

import androidx.lifecycle.Observer;

import runtime.internal.checks.Preconditions;

public final class NewsListObserver implements Observer {

    public final ArticleListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ArticleListFragment articleListFragment = this.fragment;
        Slot slot = (Slot) obj;
        ArticleListFragment.Companion companion = ArticleListFragment.Companion;
        Preconditions.requireNonEmpty(articleListFragment, StringDecoder.decode(new byte[]{}, 91));
        Preconditions.checkNotNullValue(slot, StringDecoder.decode(new byte[]{}, 65));
        ((CommonWithdrawBinding) articleListFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (slot.isOk()) {
            List list = (List) slot.getPayload();
            boolean empty = true;
            if (!(list == null || list.isEmpty())) {
                empty = false;
            }
            if (!empty) {
                AdapterSetup adapterSetup = AdapterSetup.INSTANCE;
                List<ShareParams> items = AdapterSetup.moveTypeOneToFront(list);
                LogHelper.log(FragmentTags.INSTANCE, StringDecoder.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 203), null);
                // The adapter is attached on the first non-empty result, so the RecyclerView has
                // no adapter until data arrives.
                if (((CommonWithdrawBinding) articleListFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((CommonWithdrawBinding) articleListFragment.getBinding()).recyclerView.setAdapter(articleListFragment.getListAdapter());
                }
                // Release the feed handles of the entries that are about to be replaced
                for (Object next : articleListFragment.getListAdapter().getItems()) {
                    // Only Triple entries with a non-null meta handle are closed; other item types
                    // are skipped.
                    if (next instanceof Triple) {
                        HostCallback handle = ((Triple) next).getMeta();
                        if (handle == null) {
                            continue;
                        } else {
                            handle.close();
                        }
                    }
                }
                // Here mergeItems gets true, and its result replaces the entire item list rather
                // than being appended to it.
                articleListFragment.getListAdapter().setItems(((HotNewsViewModel) articleListFragment.getViewModel()).mergeItems(true, (List) items));
                articleListFragment.getListAdapter().notifyDataSetChanged();
            } else if (articleListFragment.getListAdapter().getItems().isEmpty()) {
                ((CommonWithdrawBinding) articleListFragment.getBinding()).emptyLayout.container.setVisibility(0);
            }
        } else {
            LogHelper.log(FragmentTags.INSTANCE, StringDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 35) + slot.getCode() + StringDecoder.decode(new byte[]{}, 231) + slot.getLabel(), null);
            // An error leaves any items already shown in place. The empty state appears only when
            // nothing had been loaded before.
            if (articleListFragment.getListAdapter().getItems().isEmpty()) {
                ((CommonWithdrawBinding) articleListFragment.getBinding()).emptyLayout.container.setVisibility(0);
            }
        }
        LoadListener loadListener = ((HotNewsViewModel) articleListFragment.getViewModel()).getLoadListener();
        // If no LoadListener is set, the method ends here. Otherwise the listener receives the
        // slot's ok flag: false for errors, and true even when a successful list was empty.
        if (loadListener == null) {
            return;
        }
        loadListener.onLoaded(slot.isOk());
    }

    public NewsListObserver(ArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }
}
