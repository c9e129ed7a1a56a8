/*
 * Closes the red packet dialog on a tap, storing result code -2 first. It then uses
 * dismissAllowingStateLoss, so saved fragment state does not block the dismiss.
 */
package app.dialog.vest.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 红包取消按钮点击监听器
 *
 * @param dialog 红包对话框
 */
class RedPacketCancelListener(val dialog: RedPacketDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
