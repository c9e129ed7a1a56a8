package com.tz.gg.pipe.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder
import app.web.bridge.webview.DownloadHandler
import app.web.bridge.webview.ScrollLoadListener
import app.web.bridge.webview.WebChromeHandler
import app.web.bridge.webview.WebClientController
import app.web.bridge.webview.WebViewCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The web page itself: a WebView that loads the URL it is given (with the script to run once the
 * page has loaded), reports its progress to the host's [WebClientController] and, on the first
 * scroll past two thirds of the screen, passes the pages it loaded to the scroll callback provider.
 * Its arguments are the ones EmbedWebFragment gives it.
 */
class WebFragment : Fragment(), WebViewCallback {

    // Set once the scroll callback has run
    val scrolled = AtomicBoolean(false)

    // The URLs this page has loaded
    val pages: MutableList<String> = mutableListOf()

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val controller = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebClientController::class.java)
        val url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 255)) ?: ""
        val extJs = arguments?.getString(StringDecoder.decode(byteArrayOf(), 100))
        val view = WebView(requireContext())
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = controller.PageStateClient(this)
        view.webChromeClient = WebChromeHandler(controller, extJs, view)
        view.setDownloadListener(DownloadHandler())
        view.setOnScrollChangeListener(ScrollLoadListener(this))
        attachView(requireContext(), this, view)
        if (url.isNotEmpty()) {
            view.loadUrl(url)
        }
        return view
    }

    override fun onPageLoaded(view: WebView, url: String) {
        pages.add(url)
    }

    override fun attachView(context: Context, options: LifecycleOwner, webView: WebView) {
        this.webView = webView
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
