/*
 * Reports WebView loading progress to the host's scope, sending Loading for each progress value
 * and Success(100) once progress reaches 100. At 100 it also runs the optional script in the
 * WebView, and ScriptResultCallback receives the result. For file-upload requests, it stores the
 * WebView's callback on the host and launches a chooser with the host's request code, so the
 * selection can later be delivered through that stored callback.
 */
package app.web.bridge.webview

import app.strings.StringDecoder
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder as AppComponents
import app.base.page.state.Loading
import app.base.page.state.Success
import app.util.ext.getActivity
import app.strings.StringDecoder as oOoOoO0O

/**
 * 上报加载进度，加载完成后注入初始化脚本
 */
class WebChromeHandler(
    private val host: WebClientController,
    private val script: String?,
    private val wv: WebView
) : WebChromeClient() {
    @SuppressLint("CheckResult")
    override fun onProgressChanged(view: WebView, progress: Int) {
        // Only exactly 100 counts as done. Every other value, including 99, is sent as Loading.
        if (progress==100) {
            host.scope.send( Success(100) )
            // A null or empty script is skipped, and only the Success state is sent.
            if (!script.isNullOrEmpty()) {
                // A script that begins with the decoded prefix runs unchanged. Any other script is
                // passed to decode, and its output is what runs.
                wv.evaluateJavascript(
                    if (script.startsWith(oOoOoO0O.decode(byteArrayOf(), 176))) script
                    else StringDecoder.decode(byteArrayOf(), 219, StringBuilder(), script),
                    ScriptResultCallback(host)
                )
            }
        } else {
            host.scope.send( Loading(progress) )
        }
        super.onProgressChanged(view, progress)
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {
        // The callback is stored before the launch and replaces any earlier one.
        host.fileUri = filePathCallback
        // Throws if the view, its context or the resolved activity is null.
        val context = view!!.context!!
        val activity = context.getActivity()!!
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 199))
        intent.addCategory(oOoOoO0O.decode(byteArrayOf(), 208))
        intent.type = StringDecoder.decode(byteArrayOf(), 188)
        try {
            activity.startActivityForResult(
                Intent.createChooser(intent, oOoOoO0O.decode(byteArrayOf(), 8)),
                host.fileChooserRequestCode
            )
        } catch (ex: Exception) {
            // If the launch fails, only a toast is shown. The stored callback is not invoked here,
            // and true is still returned.
            Toast.makeText(
                AppComponents.baseAppComponent.context(),
                StringDecoder.decode(byteArrayOf(), 217),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Returning true tells the WebView that the app handles this file request.
        return true
    }
}
