/*
 * Handles the gold dialog's confirm tap: it logs a close through ReportHelper, broadcasts an
 * event, reports -1 through dismissWithResult, then dismisses allowing state loss.
 */
package app.ui.dialog2

import android.view.View
import app.bootstrap.EventBroadcaster
import app.component2.ReportHelper
import app.strings.StringDecoder as ObfuscatedStringDecoder

class NegativeClickListener(private val dialog: GoldDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 处理负向点击事件
        ReportHelper.instance.logClose()
        EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 22))

        dialog.dismissWithResult(-1)

        dialog.dismissAllowingStateLoss()
    }
}
