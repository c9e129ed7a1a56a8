package app.error.handlers

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2
import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder

object ErrorReporter : o0OO000o_2<Throwable> {
    override fun accept(throwable: Throwable) {
        ToastUtils.showWarningToast(ObfuscatedStringDecoder.decode(byteArrayOf(), 120))
    }
}
