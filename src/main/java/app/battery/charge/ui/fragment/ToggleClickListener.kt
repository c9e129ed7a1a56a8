/*
 * Switches an action consumer from an image view click. When the consumer is active, the click
 * logs an event and hides it. Otherwise it logs a different event, asks the consumer to show state
 * for the image with the arguments 2 and 0, and disables the image view.
 */
package app.battery.charge.ui.fragment

import android.view.View
import android.widget.ImageView
import app.download.events.EventLogger
import app.feature.ui.main.module.battery.fragment.action.ActionConsumer

class ToggleClickListener(
    val presenter: ActionConsumer,
    val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (presenter.isActive()) {
            // XOR-chained string decoding
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 166).toByte()
            EventLogger.getTracker().log(String(bytes, Charsets.UTF_8))
            presenter.onHide()
        } else {
            // XOR-chained string decoding
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 207).toByte()
            EventLogger.getTracker().log(String(bytes, Charsets.UTF_8))
            presenter.showState(imageView, 2, 0)
            // A disabled view does not dispatch clicks, so the show branch cannot run again until
            // something re-enables the image.
            imageView.setEnabled(false)
        }
    }
}
