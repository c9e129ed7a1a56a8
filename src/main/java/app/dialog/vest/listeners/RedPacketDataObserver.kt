package app.dialog.vest.listeners

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import common.state.BindingState

/**
 * 红包数据绑定器
 * 在对话框的生命周期内观察数据
 */
class RedPacketDataObserver(val dialog: RedPacketDialog) : (BindingState<Any?>) -> Unit {

    override fun invoke(state: BindingState<Any?>) {
        state.observe(dialog.viewLifecycleOwner, RedPacketObserver(this))
    }
}
