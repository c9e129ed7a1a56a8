package app.web.bridge.webview

import android.webkit.ValueCallback
import com.base.lib.core.util.log.EventBuilder
import o0OOOO0O.oOoOo0OO.oOoOoO0O

class ScriptResultCallback<T>(val holder: WebClientController) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        val jsonString = value as String?
        EventBuilder.info(oOoOoO0O.oO0OoOO(byteArrayOf(), 77) + holder.currentUrlState)
    }
}
