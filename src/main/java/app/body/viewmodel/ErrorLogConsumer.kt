package app.body.viewmodel

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2

import app.ui.feedback.ToastUtils

object ErrorLogConsumer : o0OO000o_2<Throwable?> {
    override fun accept(throwable: Throwable?) {
        ToastUtils.showWarningToast("")
    }
}
