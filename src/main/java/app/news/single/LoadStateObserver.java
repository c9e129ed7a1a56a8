package app.news.single;

import app.strings.StringDecoder;
import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.main.common.result.ApiResult;
import com.kits.core.base.util.log.EventBuilder;
import app.main.common.toolkit.logging.LogUtils;
import app.base.binding.BaseBindingFragment;

import thirdparty.adapter.base.recycler.quick.QuickAdapter;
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
        ApiResult result = (ApiResult) o;
        List list = (List) result.data;
        // 4: the third argument takes its default value
        LogUtils.log(EventBuilder.DEFAULT, StringDecoder.decode(new byte[]{}, 22), StringDecoder.decode(new byte[]{}, 105), null, 4, null);
        if (list != null && !list.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            ((BaseBindingFragment) bb.getBinding()).ownerV.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((BaseBindingFragment) bb.getBinding()).ownerV.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            QuickAdapter adapter = bb.getAdapter();
            PagedPlaceholderLoader controllerV = (PagedPlaceholderLoader) bb.getViewModel();
            Context requireContext = bb.requireContext();
            adapter.addData(controllerV.buildItems(requireContext, false, list));
        }
    }
}
