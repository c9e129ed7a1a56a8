/*
 * Does the same as RedPacketCancelListener: it stores result code -2 on the red packet dialog,
 * then dismisses it allowing state loss.
 */
package app.dialog.vest.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(val dialog: RedPacketDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
