/*
 * Confirm-button handler that sets result code -2 on the reward dialog, then dismisses it even
 * after state is saved.
 */
package app.ui.dialog4

import android.view.View

class DismissClickListener2(val fragment: GoldRewardDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
