/*
 * Handles the withdraw confirm tap by sending an EventBroadcaster event from StringDecoder and
 * then dismissing the dialog.
 */
package app.dialog.vest.listeners

import android.view.View
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

/**
 * 提现确认按钮点击监听器
 * 发送事件并关闭对话框
 *
 * @param dialog 提现对话框
 */
class WithdrawCashConfirmListener(
    val dialog: WithdrawCashDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val expectedText = ObfuscatedStringDecoder.decode(byteArrayOf(), 92)
        val confirmButton = dialog.binding.confirm
        // 比较结果未被使用
        expectedText == confirmButton.text
        // 发送事件
        EventBroadcaster.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 229))
        // The dismiss comes after the send, so the event goes out while the dialog is still
        // showing.
        dialog.dismiss()
    }
}
