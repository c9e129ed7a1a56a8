package app.body.viewmodel

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2

import app.core.data.store.StorageEvent
import app.ui.feedback.ToastUtils

object ViewModelErrorLogger : o0OO000o_2<StorageEvent?> {
    override fun accept(event: StorageEvent?) {
        ToastUtils.showWarningToast("")
    }
}
