/*
 * Error consumer that shows a warning toast for any throwable and ignores its contents.
 */
package app.body.viewmodel

import io.reactivex.rxjava3.functions.Consumer

import app.ui.feedback.ToastUtils

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ToastUtils.showWarningToast("")
    }
}
