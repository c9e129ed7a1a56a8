/*
 * Re-enables an ImageView shortly after a popup window closes, acting as that popup's dismiss
 * listener; it logs an event, then schedules the re-enable on the button itself.
 */
package app.battery.charge.ui.fragment

import android.widget.ImageView
import android.widget.PopupWindow
import app.download.events.EventLogger

class ButtonReenabler(
    @JvmField val button: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        EventLogger.getTracker().log(run { var key = byteArrayOf(); for (i in key.size - 1 downTo 1) { key[i] = (key[i].toInt() xor key[i - 1].toInt()).toByte() }; key[0] = (73 xor key[0].toInt()).toByte(); String(key, Charsets.UTF_8) })
        // postDelayed runs the lambda on the view's UI thread after 200 ms, so the button stays
        // disabled for that span after the popup goes away.
        button.postDelayed({ button.isEnabled = true }, 200L)
    }
}
