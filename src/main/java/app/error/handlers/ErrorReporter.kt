package app.error.handlers

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2
import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder

object ErrorReporter : o0OO000o_2<Throwable> {
    override fun accept(throwable: Throwable) {
        ToastUtils.showWarningToast(ObfuscatedStringDecoder.decode(byteArrayOf(), 120))
    }
}
