/*
 * Receives a script evaluation result and logs an info event carrying the controller's current URL
 * state.
 */
package app.web.bridge.webview

import android.webkit.ValueCallback
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as oOoOoO0O

class ScriptResultCallback<T>(val holder: WebClientController) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        val jsonString = value as String?
        EventBuilder.info(oOoOoO0O.decode(byteArrayOf(), 77) + holder.currentUrlState)
    }
}
