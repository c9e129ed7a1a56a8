package app.body.viewmodel

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2

import app.core.data.store.StorageEvent
import app.ui.feedback.ToastUtils

object ViewModelErrorLogger : o0OO000o_2<StorageEvent> {
    override fun accept(event: StorageEvent) {
        ToastUtils.showWarningToast("")
    }
}
