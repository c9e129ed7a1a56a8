package app.battery.charge.ui.fragment

import android.view.View
import android.widget.TextView
import app.download.events.EventLogger
import app.feature.ui.main.module.battery.fragment.action.ActionConsumer
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R
import o0OOOO0O.Oooo0OO.oOOoooOo.oO0OoOO0

class DialogButtonBinder(
    val parentFragment: MainFragment
) : ActionConsumer.Binder {

    override fun bindView(
        view: View,
        consumer: ActionConsumer
    ) {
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

            val builder = oO0OoOO0.oO0oo0OO(
                parentFragment.requireContext(),
                net.qgandroidvmk.dchctsapple.R.style.Theme_AppCompat_Light_Dialog_Alert
            ).apply {
                this.oO0oo0OO.oooo0oOo = ObfuscatedStringDecoder.decode(byteArrayOf(), 125)
                this.oO0oo0OO.o0oo0OoO = ObfuscatedStringDecoder.decode(byteArrayOf(), 238)
                this.oO0oo0OO.ooOooO0 = StringDecoder.decode(byteArrayOf(), 228)
                this.oO0oo0OO.o0O0Oo0 = ExitDialogClickListener(parentFragment)
                this.oO0oo0OO.oooooOO0 = ObfuscatedStringDecoder.decode(byteArrayOf(), 159)
                this.oO0oo0OO.oO0OoOO0 = NoOpDialogClickListener
            }
            val dialog = builder.oO0oo0OO()
            dialog.show()
            dialog.oOOoooOo(-1).setTextColor(-16777216)
            dialog.oOOoooOo(-2).setTextColor(-16777216)
        }
    }
}
