package app.news.single;

import app.main.common.toolkit.core.paging.PageRequest;

import app.download.core.Task;

public final class InitialLoadTask implements Task {
    public final NewsSingleFragment fragment;

    public InitialLoadTask(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewsSingleFragment bb = this.fragment;
        PagedPlaceholderLoader lo = (PagedPlaceholderLoader) bb.getViewModel();
        PageRequest pageRequest = bb.pageRequest;
        lo.launch(new LoadPageBlock(false, lo, pageRequest, null));
    }
}
