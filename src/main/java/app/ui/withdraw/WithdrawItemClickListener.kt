package app.ui.withdraw

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import o0OO000o.oooO0Oo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oooo0oOo.oO0oo0OO

class WithdrawItemClickListener(private val withdrawView: CommonWithdrawView) : oO0oo0OO {
    override fun oO0oo0OO(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        withdrawView.listener?.onItemSelected(position)
    }
}
