/*
 * Click handler that posts an event through EventBroadcaster, then dismisses the MultiSignDialog
 * even if its state was already saved.
 */
package app.ad.dialog2

import android.view.View
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder

class DismissClickListener(val dialog: MultiSignDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventBroadcaster.post(ObfuscatedStringDecoder.decode(byteArrayOf(), 191))
        dialog.dismissAllowingStateLoss()
    }
}
