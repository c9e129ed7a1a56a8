/*
 * Shared dismiss listener where indices 0 and 1 both cast outer to CashoutTipDialog and dismiss
 * it, allowing state loss.
 */
package app.run.mine.dialog

import android.view.View

class DismissClickListener(val typeIndex: Int, val outer: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) = when (typeIndex) {
        0 -> (outer as CashoutTipDialog).dismissAllowingStateLoss()
        1 -> (outer as CashoutTipDialog).dismissAllowingStateLoss()
        else -> throw NullPointerException()
    }

}
