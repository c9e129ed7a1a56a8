/*
 * Shows a warning toast for each storage event it receives and ignores the event's contents.
 */
package app.body.viewmodel

import io.reactivex.rxjava3.functions.Consumer

import app.core.data.store.StorageEvent
import app.ui.feedback.ToastUtils

object ViewModelErrorLogger : Consumer<StorageEvent> {
    override fun accept(event: StorageEvent) {
        ToastUtils.showWarningToast("")
    }
}
