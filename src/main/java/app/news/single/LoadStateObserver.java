/*
 * Observes a Slot whose payload is a list holding the next page of items, and appends that page to
 * the fragment's adapter. A null or empty list sets the swipe layout to the NO_MORE state so no
 * further page is offered. Otherwise the state returns to NORMAL, and the page passes through
 * insertPlaceholders with false before it is added after the existing items.
 */
package app.news.single;

import app.strings.StringDecoder;
import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.data.function.Slot;
import app.fragment2.FragmentTags;
import app.log.LogHelper;
import app.news.databinding.WallpaperConfig;

import com.drakeet.multitype.MultiTypeAdapter;
import androidx.lifecycle.Observer;

public final class LoadStateObserver implements Observer {
    public final NewsSingleFragment fragment;

    public LoadStateObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        boolean z;
        NewsSingleFragment bb = this.fragment;
        Slot result = (Slot) o;
        List list = (List) result.getPayload();
        // 4: the third argument takes its default value
        LogHelper.log(FragmentTags.DEFAULT, StringDecoder.decode(new byte[]{}, 22), StringDecoder.decode(new byte[]{}, 105), null);
        // A null payload is treated the same as an empty one, so both end paging.
        if (list != null && !list.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            ((WallpaperConfig) bb.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((WallpaperConfig) bb.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            MultiTypeAdapter adapter = bb.getAdapter();
            PagedPlaceholderLoader controllerV = (PagedPlaceholderLoader) bb.getViewModel();
            Context requireContext = bb.requireContext();
            // The current items are copied into a fresh list so the new page lands after them and
            // setItems receives one combined list.
            List<Object> merged = new ArrayList<>(adapter.getItems());
            merged.addAll(controllerV.insertPlaceholders(requireContext, false, list));
            adapter.setItems(merged);
            // A full notifyDataSetChanged redraws every row, not just the appended range.
            adapter.notifyDataSetChanged();
        }
    }
}
