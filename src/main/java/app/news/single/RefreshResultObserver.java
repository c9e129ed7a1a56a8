/*
 * Handles the result of a full refresh. It stops the refresh spinner first. On success with items,
 * it reorders them, attaches the adapter if the RecyclerView has none, and closes the host
 * callbacks held by the old Triple items. It then replaces the whole list with the new one, after
 * insertPlaceholders runs on it with true. On failure, or on success with nothing returned, the
 * empty layout is shown only when the adapter has no items yet. In every case the view model's
 * load listener, if set, is told whether the result was ok.
 */
package app.news.single;

import app.strings.StringDecoder;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.data.function.Slot;
import app.feed.model.LoadListener;
import app.fragment2.FragmentTags;
import app.log.LogHelper;
import app.log.host.HostCallback;
import app.news.databinding.WallpaperConfig;
import app.settings.Triple;
import app.share.model.ShareParams;
import app.solvevik.init.AdapterSetup;

import com.drakeet.multitype.MultiTypeAdapter;
import androidx.lifecycle.Observer;

public final class RefreshResultObserver implements Observer {
    public final NewsSingleFragment fragment;

    public RefreshResultObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        NewsSingleFragment bb = this.fragment;
        Slot result = (Slot) o;
        ((WallpaperConfig) bb.getBinding()).swipeRefresh.setRefreshing(false);
        if (result.isOk()) {
            List list2 = (List) result.getPayload();
            boolean z = false;
            if (list2 == null || list2.isEmpty()) {
                z = true;
            }
            if (!z) {
                // The reordered list, not list2, is what gets passed on for display.
                List<ShareParams> items = AdapterSetup.moveTypeOneToFront(list2);
                // 4: the third argument takes its default value
                LogHelper.log(FragmentTags.DEFAULT, StringDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 117), null);
                // The adapter is set only when the RecyclerView has none, so repeated refreshes do
                // not reattach it.
                if (((WallpaperConfig) bb.getBinding()).recyclerView.getAdapter() == null) {
                    ((WallpaperConfig) bb.getBinding()).recyclerView.setAdapter(bb.getAdapter());
                }
                // Release what the current items hold before they are replaced.
                Iterator it = bb.getAdapter().getItems().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof Triple) {
                        HostCallback handle = ((Triple) next).getMeta();
                        if (handle == null) {
                            continue;
                        }
                        handle.close();
                    }
                }
                MultiTypeAdapter adapter2 = bb.getAdapter();
                PagedPlaceholderLoader controllerV2 = (PagedPlaceholderLoader) bb.getViewModel();
                Context requireContext = bb.requireContext();
                adapter2.setItems(controllerV2.insertPlaceholders(requireContext, true, (List) items));
                adapter2.notifyDataSetChanged();
            } else if (bb.getAdapter().getItems().isEmpty()) {
                ((WallpaperConfig) bb.getBinding()).emptyLayout.container.setVisibility(0);
            }
        } else {
            LogHelper.log(FragmentTags.DEFAULT, StringDecoder.decode(new byte[]{}, 109),
                    StringDecoder.decode(new byte[]{}, 144) + result.getCode()
                    + StringDecoder.decode(new byte[]{}, 104) + result.getLabel(), null);
            // Items already on screen stay after a failed refresh; the empty layout appears only
            // when there is nothing to show.
            if (bb.getAdapter().getItems().isEmpty()) {
                ((WallpaperConfig) bb.getBinding()).emptyLayout.container.setVisibility(0);
            }
        }
        PagedPlaceholderLoader host = (PagedPlaceholderLoader) bb.getViewModel();
        LoadListener controllerV = host.getLoadListener();
        if (controllerV != null) {
            controllerV.onLoaded(result.isOk());
        }
    }
}
