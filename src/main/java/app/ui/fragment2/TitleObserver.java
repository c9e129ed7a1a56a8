/*
 * LiveData observer that shows each new page title in the web activity's title view.
 */
package app.ui.fragment2;

import app.webpage.WebActivity;

import platform.news.feature.hot.databinding.ActivityWebBinding;
import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {
    public final WebActivity activity;

    @Override
    public final void onChanged(Object object) {
        String title = (String) object;
        // A null title is skipped, so the text already shown stays in place.
        if (title != null) {
            ((ActivityWebBinding) this.activity.getBinding()).titleView.setText(title);
        }
    }

    public TitleObserver(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
