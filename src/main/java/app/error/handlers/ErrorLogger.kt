package app.error.handlers

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2
import app.event.BonusConfig
import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as oOoOoO0O

object ErrorLogger : o0OO000o_2<BonusConfig> {
    override fun accept(failure: BonusConfig) {
        ToastUtils.showWarningToast(oOoOoO0O.decode(byteArrayOf(), 35))
    }
}
