/*
 * Wires a click handler onto one view of an action holder. The click logs an event, dismisses the
 * holder, then builds and shows a confirmation dialog themed for the fragment's context. The
 * dialog's two texts and both button labels come from StringDecoder. The confirm button gets an
 * ExitDialogListener tied to the fragment, and the cancel button gets NoOpDialogClickListener.
 */
package app.download.progress

import android.view.View
import com.kits.core.base.util.log.EventBuilder
import app.download.main.widget.popup.ActionConsumer
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as StringDecoderOther
import core.ui.dialog.LoginDailyConfig

/**
 * 弹框事件绑定
 */
class DialogActionBinder(val fragment: ProgressFragment) : ActionConsumer.Binder {
    override fun bind(view: View, holder: ActionConsumer) {
        // Only the view with id tlb gets a listener, and the !! makes bind throw if the passed
        // view does not contain it.
        view.findViewById<View>(net.qgandroidvmk.dchctsapple.R.id.tlb)!!.setOnClickListener {
            val eventName = StringDecoder.decode(byteArrayOf(), 87)
            // Undo the chained XOR of the encoded event value
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (216.toByte().toInt() xor bytes[0].toInt()).toByte()
            EventBuilder.onEvent(eventName, String(bytes, Charsets.UTF_8))
            // The holder is dismissed before the dialog is built, so it is already closed when the
            // dialog appears.
            holder.dismiss()
            val builder = LoginDailyConfig.Builder(
                fragment.requireContext(),
                R.style.Theme_AppCompat_Light_Dialog_Alert
            )
            // Dialog texts and button listeners are written straight into the builder's params
            builder.params.oooo0oOo = StringDecoder.decode(byteArrayOf(), 96)
            builder.params.o0oo0OoO = StringDecoderOther.decode(byteArrayOf(), 135)
            val confirmText = StringDecoderOther.decode(byteArrayOf(), 150)
            val confirmListener = ExitDialogListener(fragment)
            val confirmParams = builder.params
            confirmParams.ooOooO0 = confirmText
            confirmParams.o0O0Oo0 = confirmListener
            val cancelText = StringDecoder.decode(byteArrayOf(), 223)
            val cancelListener = NoOpDialogClickListener
            val cancelParams = builder.params
            cancelParams.oooooOO0 = cancelText
            cancelParams.oO0OoOO0 = cancelListener
            // The dialog is created and shown only after all texts and both listeners have been
            // set on the params.
            builder.create().show()
        }
    }

}
