package app.config.util

import app.ui.feedback.ToastUtils

/** Toasts the text resource [message] (ToastUtils' style). */
fun showToastResource(message: Int) = ToastUtils.showToastResource(message)
