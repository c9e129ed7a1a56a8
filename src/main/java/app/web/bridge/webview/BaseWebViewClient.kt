/*
 * Tracks whether the current main-frame load failed and reports that state when the page finishes
 * loading. Either onReceivedError overload sets a shared hasError flag, and both
 * shouldOverrideUrlLoading overloads clear it before the navigation continues. onPageFinished
 * passes the flag to the onPageReady hook and then notifies the listener. Subclasses that override
 * the CallSuper methods must call super, or the flag is no longer kept.
 */
package app.web.bridge.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.CallSuper

/**
 * 记录主框架是否加载出错，并在页面加载完成时回调
 */
abstract class BaseWebViewClient(
    private var listener: WebViewCallback?
): WebViewClient() {

    /**
     * Cleared only when a navigation passes through shouldOverrideUrlLoading, so a load that
     * bypasses it keeps the value left by the previous page.
     */
    private var hasError: Boolean = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null view or url skips both the hook and the listener.
        if (view!=null && url != null) {
            onPageReady(view,url,hasError)
            listener?.onPageLoaded(view,url)
        }
    }

    @CallSuper
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = true
    }

    @CallSuper
    @TargetApi(Build.VERSION_CODES.N)
    @SuppressLint("RequiresFeature")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hasError = false
        return super.shouldOverrideUrlLoading(view, request)
    }

    @CallSuper
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors for images, scripts and other subresources are ignored, so only a main-frame
        // failure marks the page as failed.
        if (request.isForMainFrame) {
            // This calls WebViewClient's legacy implementation, not this class's override, which
            // is why the flag is set explicitly below.
            super.onReceivedError(
                view, error.errorCode, error.description.toString(), request.url.toString()
            )
            hasError = true
        }
    }


    @SuppressWarnings("deprecation")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = false
        // Returning true for null arguments makes the WebView cancel this load.
        return if (view == null || url == null) true else super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Empty by default. It runs before the listener's onPageLoaded.
     */
    open fun onPageReady(webView: WebView, url: String, hasError: Boolean) {

    }
}
