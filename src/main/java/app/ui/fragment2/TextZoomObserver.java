/*
 * LiveData observer that reapplies the WebView text zoom each time it fires. It takes the level
 * from the Registry singleton and ignores the emitted value.
 */
package app.ui.fragment2;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.webpage.WebActivity;

import java.util.Objects;

import platform.news.feature.hot.databinding.ActivityWebBinding;
import androidx.lifecycle.Observer;
import app.fragment2.Registry;

public final class TextZoomObserver implements Observer {
    public final WebActivity activity;

    @Override
    public final void onChanged(Object object) {
        WebActivity activity = this.activity;
        int level = Registry.getInstance().getFontSize();
        BrowserViewModel viewModel = (BrowserViewModel) activity.getViewModel();
        WebView webView = ((ActivityWebBinding) activity.getBinding()).webView;
        // A null view model throws here, before any setting changes.
        Objects.requireNonNull(viewModel);
        WebSettings settings = webView.getSettings();
        // Level 1 and 2 enlarge the page text; anything else keeps the default size
        settings.setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }

    public TextZoomObserver(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
