package app.ui.fragment2;

import app.webpage.WebActivity;

import androidx.lifecycle.Observer;

import app.base.binding.BaseBindingActivity;
import app.main.feature.content.databinding.LoadingBinding;

public final class LoadingVisibilityObserver implements Observer {
    public final WebActivity host;

    public LoadingVisibilityObserver(WebActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object o) {
        BaseBindingActivity bb = this.host;
        Boolean b = (Boolean) o;
        // 8 = GONE, 0 = VISIBLE
        if (b) {
            ((LoadingBinding) bb.getBinding()).ownerV.pbV.setVisibility(8);
        } else {
            ((LoadingBinding) bb.getBinding()).ownerV.pbV.setVisibility(0);
        }
    }
}
