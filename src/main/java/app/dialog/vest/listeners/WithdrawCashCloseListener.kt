/*
 * Closes the withdraw dialog on a tap, sending an EventBroadcaster event from StringDecoder before
 * calling dismiss.
 */
package app.dialog.vest.listeners

import android.view.View
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCloseListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventBroadcaster.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 180))
        dialog.dismiss()
    }
}
