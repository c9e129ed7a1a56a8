/*
 * Each call subscribes a new RedPacketObserver to the given o0000oO, bound to the dialog's
 * viewLifecycleOwner. Fragment provides this owner only while the dialog's view exists. The
 * observer reaches the dialog back through this object.
 */
package app.dialog.vest.listeners

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import o0OOOO0O.o00oOO.o0000oO
import app.animation.tween.AnimationState

/**
 * 红包数据绑定器
 * 在对话框的生命周期内观察数据
 */
class RedPacketDataObserver(val dialog: RedPacketDialog) : (o0000oO<AnimationState>) -> Unit {

    override fun invoke(state: o0000oO<AnimationState>) {
        state.observe(dialog.viewLifecycleOwner, RedPacketObserver(this))
    }
}
