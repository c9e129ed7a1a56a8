/*
 * Shows a warning toast for any error it receives, with text from StringDecoder using 120.
 */
package app.error.handlers

import io.reactivex.rxjava3.functions.Consumer
import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder

object ErrorReporter : Consumer<Throwable> {
    /**
     * The throwable is ignored, so all errors give one message.
     */
    override fun accept(throwable: Throwable) {
        ToastUtils.showWarningToast(ObfuscatedStringDecoder.decode(byteArrayOf(), 120))
    }
}
