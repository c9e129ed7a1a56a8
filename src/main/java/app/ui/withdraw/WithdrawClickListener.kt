/*
 * Turns a click into onConfirm on the withdraw view's listener; if the listener is null, the click
 * does nothing.
 */
package app.ui.withdraw

import android.view.View
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

class WithdrawClickListener(private val withdrawView: CommonWithdrawView) : View.OnClickListener {
    override fun onClick(view: View) = withdrawView.listener?.onConfirm() ?: Unit
}
