/*
 * Turns a child-view click in the withdraw option list into an onItemSelected call on the withdraw
 * view's listener.
 */
package app.ui.withdraw

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class WithdrawItemClickListener(private val withdrawView: CommonWithdrawView) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Passes the adapter position through unchanged and does not use the adapter or view
        // arguments; if the listener is null, the click is dropped.
        withdrawView.listener?.onItemSelected(position)
    }
}
