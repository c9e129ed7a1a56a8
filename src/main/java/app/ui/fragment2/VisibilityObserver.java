/*
 * LiveData observer that shows the web activity's progress bar while the emitted flag is true and
 * removes it from the layout otherwise.
 */
package app.ui.fragment2;

import app.webpage.WebActivity;

import platform.news.feature.hot.databinding.ActivityWebBinding;
import androidx.lifecycle.Observer;

public final class VisibilityObserver implements Observer {
    public final WebActivity activity;

    @Override
    public final void onChanged(Object object) {
        // The flag is unboxed in the test, so a null value throws instead of hiding the bar.
        Boolean visible = (Boolean) object;
        // 0 is VISIBLE, 8 is GONE
        if (visible) {
            ((ActivityWebBinding) this.activity.getBinding()).progressBar.setVisibility(0);
        } else {
            ((ActivityWebBinding) this.activity.getBinding()).progressBar.setVisibility(8);
        }
    }

    public VisibilityObserver(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
