/*
 * Receives WebView download requests and forwards valid ones to a downloader that ARouter resolves
 * lazily on first use. A request with no URL or a non-positive content length is logged and
 * dropped, and only the URL is passed on.
 */
package app.web.bridge.webview

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as TextDecoder
import com.tz.gg.pipe.web.IDownloader
import app.strings.StringDecoder as oOoOoO0O

class DownloadHandler : DownloadListener {

    // Lazy loading for the downloader feature
    private val downloader by lazy {
        // Resolved once. If navigation returns something that is not an IDownloader, the result is
        // null and every later request is only logged as an error.
        ARouter.getInstance()
            .build(oOoOoO0O.decode(byteArrayOf(), 181))
            .navigation() as? IDownloader
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            EventBuilder.error(oOoOoO0O.decode(byteArrayOf(), 58))
            return
        }
        if (contentLength <= 0) {
            EventBuilder.error(oOoOoO0O.decode(byteArrayOf(), 214))
            return
        }
        downloader?.let {
            EventBuilder.warn(oOoOoO0O.decode(byteArrayOf(), 203) + url + "]")
            it.download(url)
        } ?: EventBuilder.error(TextDecoder.decode(byteArrayOf(), 17))
    }

}
