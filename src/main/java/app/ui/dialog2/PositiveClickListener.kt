/*
 * Handles the red packet ad dialog's confirm tap: it broadcasts an event, reports 1 through
 * dismissWithResult, then dismisses allowing state loss.
 */
package app.ui.dialog2

import android.view.View
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder

class PositiveClickListener(private val dialog: RedPacketAdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 26))
        dialog.dismissWithResult(1)
        dialog.dismissAllowingStateLoss()
    }
}
