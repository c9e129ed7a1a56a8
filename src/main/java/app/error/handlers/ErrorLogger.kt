/*
 * Shows a warning toast for any error it receives, with text from StringDecoder using 35.
 */
package app.error.handlers

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Throwable
import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as oOoOoO0O

object ErrorLogger : Consumer<Throwable> {
    /**
     * The failure is never read, so every error gives the same toast.
     */
    override fun accept(failure: Throwable) {
        ToastUtils.showWarningToast(oOoOoO0O.decode(byteArrayOf(), 35))
    }
}
