/*
 * Removes every child view from the given web view when run.
 */
package app.h5.play.ad

import android.webkit.WebView

class ClearWebViewTask(val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}
