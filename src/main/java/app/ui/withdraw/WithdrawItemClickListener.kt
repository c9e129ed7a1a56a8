package app.ui.withdraw

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.chad.library.adapter.base.listener.OnItemChildClickListener as oO0oo0OO

class WithdrawItemClickListener(private val withdrawView: CommonWithdrawView) : oO0oo0OO {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        withdrawView.listener?.onItemSelected(position)
    }
}
