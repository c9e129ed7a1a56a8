/*
 * A click sets the dialog's result code to -2, then dismisses it, allowing state loss.
 */
package app.ui.dialog4

import android.view.View

class DismissClickListener(
    private val dialog: GoldRewardDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
