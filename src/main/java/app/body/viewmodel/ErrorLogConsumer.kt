package app.body.viewmodel

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

import app.ui.feedback.ToastUtils

object ErrorLogConsumer : o0OO000o_2<Throwable> {
    override fun accept(throwable: Throwable) {
        ToastUtils.showWarningToast("")
    }
}
