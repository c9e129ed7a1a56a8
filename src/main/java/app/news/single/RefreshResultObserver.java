package app.news.single;

import app.strings.StringDecoder;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.main.common.result.ApiResult;
import com.kits.core.base.util.log.EventBuilder;
import app.main.common.toolkit.core.paging.PageState;
import app.main.common.toolkit.core.paging.PagedItem;
import app.main.common.toolkit.logging.LogUtils;
import app.main.common.toolkit.widget.closeable.CloseableHandle;
import app.base.binding.BaseBindingFragment;
import app.main.feature.content.entity.ContentItem;
import app.main.feature.content.mapper.ItemMapper;

import thirdparty.adapter.base.recycler.quick.QuickAdapter;
import androidx.lifecycle.Observer;

public final class RefreshResultObserver implements Observer {
    public final NewsSingleFragment fragment;

    public RefreshResultObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        NewsSingleFragment bb = this.fragment;
        ApiResult result = (ApiResult) o;
        ((BaseBindingFragment) bb.getBinding()).ownerV.setRefreshing(false);
        if (result.isSuccess()) {
            List list2 = (List) result.data;
            boolean z = false;
            if (list2 == null || list2.isEmpty()) {
                z = true;
            }
            if (!z) {
                List<PagedItem> items = ItemMapper.map(list2);
                // 4: the third argument takes its default value
                LogUtils.log(EventBuilder.DEFAULT, StringDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 117), null, 4, null);
                if (((BaseBindingFragment) bb.getBinding()).recyclerView.getAdapter() == null) {
                    ((BaseBindingFragment) bb.getBinding()).recyclerView.setAdapter(bb.getAdapter());
                }
                // Release what the current items hold before they are replaced.
                Iterator it = bb.getAdapter().data.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof ContentItem) {
                        CloseableHandle handle = ((ContentItem) next).handle;
                        if (handle == null) {
                            continue;
                        }
                        handle.close();
                    }
                }
                QuickAdapter adapter2 = bb.getAdapter();
                PagedPlaceholderLoader controllerV2 = (PagedPlaceholderLoader) bb.getViewModel();
                Context requireContext = bb.requireContext();
                adapter2.setNewData(controllerV2.buildItems(requireContext, true, items));
            } else if (bb.getAdapter().data.isEmpty()) {
                ((BaseBindingFragment) bb.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            LogUtils.log(EventBuilder.DEFAULT, StringDecoder.decode(new byte[]{}, 109),
                    StringDecoder.decode(new byte[]{}, 144) + result.code
                    + StringDecoder.decode(new byte[]{}, 104) + result.message, null, 4, null);
            if (bb.getAdapter().data.isEmpty()) {
                ((BaseBindingFragment) bb.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        PagedPlaceholderLoader host = (PagedPlaceholderLoader) bb.getViewModel();
        PageState controllerV = host.findPageState(bb.pageKey);
        if (controllerV != null) {
            controllerV.onLoadFinished(result.isSuccess());
        }
    }
}
