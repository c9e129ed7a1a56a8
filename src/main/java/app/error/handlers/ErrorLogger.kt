package app.error.handlers

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Throwable as BonusConfig
import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as oOoOoO0O

object ErrorLogger : Consumer<BonusConfig> {
    override fun accept(failure: BonusConfig) {
        ToastUtils.showWarningToast(oOoOoO0O.decode(byteArrayOf(), 35))
    }
}
