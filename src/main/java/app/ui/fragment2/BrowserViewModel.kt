/*
 * Holds the browser state that BrowserWebViewClient and ProgressChromeClient write: the title, the
 * loading flag, the load progress and the error flag, plus the last URL kept inside the WebView.
 */
package app.ui.fragment2

import android.webkit.WebView
import app.base.fragment.BaseViewModel
import app.strings.StringDecoder as ObfuscatedStringDecoder
import common.state.BindingState

class BrowserViewModel : BaseViewModel() {

    companion object {
        const val INDEX_NONE = 0

        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 123)
        }
    }

    val pageTitle = BindingState<String?>()

    val loadingState = BindingState<Boolean>()

    val progressState = BindingState<Int>()

    val errorState = BindingState<Boolean>()

    var currentUrl: String? = null

    /**
     * Loads the URL directly, without going through the client's override check.
     */
    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

}
