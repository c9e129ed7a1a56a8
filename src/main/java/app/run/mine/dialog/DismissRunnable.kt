package app.run.mine.dialog

/** Closes the withdraw-time tip once its reward video has played. */
class DismissRunnable(val dialog: CashoutTipDialog) : Runnable {
    override fun run() {
        dialog.dismissAllowingStateLoss()
    }
}
