/*
 * Click handler that reloads the web activity's page by having the BrowserViewModel load a URL
 * into the binding's WebView.
 */
package app.ui.fragment2;

import android.view.View;
import android.webkit.WebView;

import app.webpage.WebActivity;

import platform.news.feature.hot.databinding.ActivityWebBinding;

public final class ReloadClickListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View view) {
        WebActivity activity = this.activity;
        // Both getViewModel calls are cast to BrowserViewModel, so the activity's view model must
        // be of that type or the click throws.
        BrowserViewModel viewModel = (BrowserViewModel) activity.getViewModel();
        WebView webView = ((ActivityWebBinding) activity.getBinding()).webView;
        String currentUrl = ((BrowserViewModel) activity.getViewModel()).getCurrentUrl();
        // Fall back to the page the activity was opened with
        viewModel.loadUrl(webView, currentUrl == null ? activity.url : currentUrl);
    }

    public ReloadClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}
