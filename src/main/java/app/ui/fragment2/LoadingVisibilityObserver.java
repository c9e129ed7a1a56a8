/*
 * Observes a Boolean loading flag and hides the web activity's progress bar when it is true,
 * showing it again when false.
 */
package app.ui.fragment2;

import app.webpage.WebActivity;

import androidx.lifecycle.Observer;

import app.base.binding.BaseBindingActivity;
import platform.news.feature.hot.databinding.ActivityWebBinding;

public final class LoadingVisibilityObserver implements Observer {
    public final WebActivity host;

    public LoadingVisibilityObserver(WebActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object o) {
        BaseBindingActivity bb = this.host;
        // A null value would throw NullPointerException when the check below unboxes it.
        Boolean b = (Boolean) o;
        // 8 = GONE, 0 = VISIBLE
        if (b) {
            ((ActivityWebBinding) bb.getBinding()).ownerV.pbV.setVisibility(8);
        } else {
            ((ActivityWebBinding) bb.getBinding()).ownerV.pbV.setVisibility(0);
        }
    }
}
