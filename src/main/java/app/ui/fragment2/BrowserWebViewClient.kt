/*
 * Passes WebView load events into BrowserViewModel. A page start raises the loading and error
 * flags, a finish clears loading and stores the title, and a main-frame error lowers errorState.
 * URL overrides keep two prefixed kinds of URL inside the WebView and send all others to another
 * app through an intent.
 */
package app.ui.fragment2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.device.util.AppContextHolder
import app.fragment2.FragmentTags
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher

class BrowserWebViewClient(val viewModel: BrowserViewModel) : WebViewClient() {

    /**
     * 开始加载网页
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        FragmentTags.i(ObfuscatedStringDecoder.decode(byteArrayOf(), 47), StringCipher.decode(byteArrayOf(), 232))

        viewModel.apply {
            loadingState.value = true
            // errorState is reset to true on every page start, so only an error during the current
            // load can set it false.
            errorState.value = true
        }
    }

    /**
     * 网页加载结束
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        FragmentTags.i(ObfuscatedStringDecoder.decode(byteArrayOf(), 170), ObfuscatedStringDecoder.decode(byteArrayOf(), 134))
        viewModel.loadingState.value = false
        view?.also {
            viewModel.pageTitle.value = it.title
        }
    }

    /**
     * 网页请求资源出错
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // The error code and description getters on WebResourceError need API 23, so the version
        // check guards them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FragmentTags.i(StringCipher.decode(byteArrayOf(), 52), ObfuscatedStringDecoder.decode(byteArrayOf(), 29) + "${error?.errorCode} ${error?.description}")
        }

        request?.apply {
            // Failures of subresources such as images are only logged, and only the main document
            // changes errorState.
            if (isForMainFrame) {
                viewModel.errorState.value = false
            }
        }
    }

    /**
     * 拦截url跳转
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        FragmentTags.i(ObfuscatedStringDecoder.decode(byteArrayOf(), 17), StringCipher.decode(byteArrayOf(), 24) + "${url}")
        // 判断url
        return if (view != null && url != null) {
            // true tells the WebView not to load the URL itself, and only the prefixed branch
            // replaces it with the result from super.
            var result = true

            when {
                url.startsWith(StringCipher.decode(byteArrayOf(), 80)) || url.startsWith(StringCipher.decode(byteArrayOf(), 215)) -> {
                    viewModel.currentUrl = url
                    result = super.shouldOverrideUrlLoading(view, url)
                }

                else -> {
                    /**
                     * 跳转系统其他应用界面
                     */
                    try {
                        Intent(StringCipher.decode(byteArrayOf(), 132), Uri.parse(url)).apply {
                            // NEW_TASK lets the start work even when the held context is not an
                            // Activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.also {
                            AppContextHolder.getContext().startActivity(it)
                        }
                    } catch (ex: Exception) {
                        // If no app handles the intent, the error is only printed and true is
                        // still returned, so the link does nothing.
                        ex.printStackTrace()
                    }
                }
            }

            result
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

}
