/*
 * Reports finished page loads and attaches a WebView to a context and lifecycle owner.
 */
package app.web.bridge.webview

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebViewCallback {

    fun onPageLoaded(view: WebView, url: String)

    fun attachView(context: Context, options: LifecycleOwner, webView: WebView)

}
