/*
 * Runnable that sets result code -2 on the double-gold dialog, then dismisses it allowing state
 * loss.
 */
package app.ui.dialog4

class DismissRunnable(val fragment: DoubleGoldDialog) : Runnable {
    override fun run() {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
