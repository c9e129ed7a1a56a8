/*
 * Binds a text button inside a given view so that a click logs an event, hides the action consumer
 * and then opens a two-button alert dialog in the AppCompat light alert theme. The positive button
 * hands off to ExitDialogClickListener with the owning fragment, and the negative button does
 * nothing.
 */
package app.battery.charge.ui.fragment

import android.view.View
import android.widget.TextView
import app.download.events.EventLogger
import app.feature.ui.main.module.battery.fragment.action.ActionConsumer
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R
import androidx.appcompat.app.AlertDialog

class DialogButtonBinder(
    val parentFragment: BatteryChargeScreenFragment
) : ActionConsumer.Binder {

    override fun bindView(
        view: View,
        consumer: ActionConsumer
    ) {
        // The view under this id must be a TextView, or the cast throws.
        val btn = view.findViewById<View>(R.id.hd2) as TextView
        btn.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 219)

        btn.setOnClickListener { v ->
            // XOR-chained string decoding
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 224).toByte()
            EventLogger.getTracker().log(String(bytes, Charsets.UTF_8))
            consumer.onHide()

            // requireContext throws if the fragment is no longer attached when the click arrives.
            val builder = AlertDialog.Builder(
                parentFragment.requireContext(),
                net.qgandroidvmk.dchctsapple.R.style.Theme_AppCompat_Light_Dialog_Alert
            ).apply {
                setTitle(ObfuscatedStringDecoder.decode(byteArrayOf(), 125))
                setMessage(ObfuscatedStringDecoder.decode(byteArrayOf(), 238))
                setPositiveButton(StringDecoder.decode(byteArrayOf(), 228), ExitDialogClickListener(parentFragment))
                setNegativeButton(ObfuscatedStringDecoder.decode(byteArrayOf(), 159), NoOpDialogClickListener)
            }
            val dialog = builder.create()
            dialog.show()
            // The colours are set only after show(), because AlertDialog creates its buttons when
            // shown and getButton returns null before that. -1 and -2 are BUTTON_POSITIVE and
            // BUTTON_NEGATIVE, and -16777216 is opaque black (0xFF000000).
            dialog.getButton(-1).setTextColor(-16777216)
            dialog.getButton(-2).setTextColor(-16777216)
        }
    }
}
