/*
 * Passes the WebView's load progress, from 0 to 100, into the view model's progressState.
 */
package app.ui.fragment2

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val viewModel: BrowserViewModel) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progressState.value = newProgress
    }
}
