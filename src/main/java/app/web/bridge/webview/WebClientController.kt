/*
 * Holds a WebView page's observable state and supplies two client variants built on
 * BaseWebViewClient. PageStateClient records whether a page finished without error, and it lets
 * only the listed schemes load in the WebView. UrlInterceptClient sends every URL through
 * UrlOpener. It lets the WebView load a URL only when UrlOpener kept it in-app and ResultHolder
 * recognised its scheme. The file-chooser request code and its pending callback are also kept
 * here.
 */
package app.web.bridge.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.core.net.toUri
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer
import app.download.core.UrlOpener
import core.common.data.model.wrapper.resource.Resource
import app.strings.StringDecoder as TextDecoder
import o0OOOO0O.o00oOO.o0000oO
import androidx.lifecycle.ViewModel
import app.strings.StringDecoder as oOoOoO0O
import app.base.page.state.PageStateScope

class WebClientController : ViewModel() {
    // 定义请求码常量
    val fileChooserRequestCode = 0x9001
    // 定义一个成员变量来保存 ValueCallback
    var fileUri: ValueCallback<Array<Uri>>? = null

    val pageFinishedState = o0000oO<Resource<Boolean>>(Resource.Success(true))
    val errorCodeState = o0000oO<Resource<Int>>(Resource.Failure(TextDecoder.decode(byteArrayOf(), 243)))
    val currentUrlState = o0000oO<Resource<String>>(Resource.Failure(oOoOoO0O.decode(byteArrayOf(), 96)))

    // The page's load progress, sent by WebChromeHandler
    val scope = PageStateScope()


    // WebView 允许直接加载的协议
    val allowedSchemes = listOf("http", "https")

    inner class PageStateClient(listener: WebViewCallback) : BaseWebViewClient(listener) {
        override fun onPageReady(view: WebView, url: String, hasError: Boolean) {
            if (!hasError) {
                pageFinishedState.Oooo000(Resource.Success(true))
            } else {
                // A page that reported an error is published as a failure instead of
                // Success(true).
                pageFinishedState.Oooo000(
                    Resource.Failure(TextDecoder.decode(byteArrayOf(), 180), true))
            }
        }


        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // 这里可以根据需求决定是否拦截 URL
            view ?: return true
            val uri = url?.toUri() ?: return true

            // 协议不在允许列表中时拦截
            uri.scheme?.lowercase(Locale.getDefault())?.let { scheme ->
                return !allowedSchemes.contains(scheme)
            }

            // 允许其他 URL 继续加载
            return false
        }

    }

    inner class UrlInterceptClient(listener: WebViewCallback) : BaseWebViewClient(listener) {
        val resultHolder = ResultHolder()
        val urlOpener = UrlOpener(resultHolder)

        inner class ResultHolder : Consumer<Uri> {
            var handled = false
            override fun accept(uri: Uri) {
                // Sets handled to true only when the scheme matches one of two fixed schemes,
                // compared case-insensitively.
                handled = uri?.let {
                    val scheme = it.scheme
                    scheme.equals(
                        oOoOoO0O.decode(byteArrayOf(), 132),
                        ignoreCase = true
                    ) || scheme.equals(
                        TextDecoder.decode(
                            byteArrayOf(),
                            17
                        ), ignoreCase = true
                    )
                } ?: false
            }
        }

        /**
         * A URL reaches the base class only when openUrl returned nonzero and ResultHolder matched
         * its scheme. Null URLs, external launches and unmatched schemes all return true.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // 这里可以根据需求决定是否拦截 URL
            view ?: return true
            url ?: return true
            urlOpener.apply {
                // This reset must come before each call, because accept runs only when openUrl
                // returns nonzero. Without it, a previous URL's true would carry into this
                // decision.
                resultHolder.handled = false
                if (openUrl(url) != 0 && resultHolder.handled)
                    return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }

    }


}
