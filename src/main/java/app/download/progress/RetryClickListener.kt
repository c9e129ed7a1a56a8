/*
 * Toggles the popup tied to the menu button. A click while it is showing logs one event and
 * dismisses it. Otherwise the click logs another event, shows the popup anchored to the button and
 * disables the button.
 */
package app.download.progress

import android.view.View
import android.widget.ImageView
import app.analytics.AnalyticsLogger
import app.download.main.widget.popup.ActionConsumer
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class RetryClickListener(
    private val dialog: ActionConsumer,
    private val button: ImageView
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog.isShowing()) {
            val category = ObfuscatedStringDecoder.decode(byteArrayOf(), 172)
            val bs = byteArrayOf()
            // Unlike the fragment's loops, this bound comes from the array's own size, and the XOR
            // chain is undone from the end backward.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 159).toByte()
            AnalyticsLogger.logEvent(category, String(bs, Charsets.UTF_8))
            dialog.dismiss()
        } else {
            val category = StringDecoder.decode(byteArrayOf(), 235)
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 254).toByte()
            AnalyticsLogger.logEvent(category, String(bs, Charsets.UTF_8))
            dialog.show(button, 2, 0)
            // Disabling blocks further taps while the popup is open, and nothing in this class
            // turns the button back on.
            button.isEnabled = false
        }
    }
}
