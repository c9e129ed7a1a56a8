package app.web.bridge.webview

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner as ooO000o0_2

interface WebViewCallback {

    fun onPageLoaded(view: WebView, url: String)

    fun attachView(context: Context, options: ooO000o0_2, webView: WebView)

}
