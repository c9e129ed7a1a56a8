/*
 * On a click, hands the owner's callback a true result with code 2, then clears it. It then sends
 * an event made from the view model's event parameters plus one decoded key and value. The event
 * name is rebuilt from bytes.
 */
package app.fingerprint.ui.layout

import android.view.View
import app.strings.StringDecoder as StringCipher
import app.bootstrap.EventBroadcaster as EventSender
import app.strings.StringDecoder

class ActionClickListener(private val owner: FingerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.callback?.invoke(owner, true, 2)
        // Clearing it right after the call means the callback fires at most once until it is set
        // again.
        owner.callback = null

        owner.viewModel.eventParams().toMutableMap()
            .apply { put(StringDecoder.decode(byteArrayOf(), 154), StringCipher.decode(byteArrayOf(), 57)) }
            .apply {
                // Reverse the chained XOR, from the last byte back to the first
                val nameBytes = byteArrayOf()
                for (index in 16 downTo 1) {
                    nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
                }
                nameBytes[0] = (nameBytes[0].toInt() xor 237).toByte()
                EventSender.dispatchEvent(String(nameBytes, Charsets.UTF_8), this)
            }
    }
}
