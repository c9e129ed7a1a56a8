/*
 * Handles a tap on the popup's confirm button. It reports acceptance to the fragment's callback,
 * confirms the popup in the shared view model, and then dispatches an event with the popup's
 * extras plus one added entry.
 */
package app.fingerprint.ui.layout

import android.view.View
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder

class ButtonClickListener(private val owner: FingerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The callback receives the fragment, true and 1. It is cleared right after, so a second
        // tap cannot report again.
        owner.callback?.invoke(owner, true, 1)
        owner.callback = null
        owner.viewModel.popupInfo.confirm()
        val params = owner.viewModel.popupExtras.toMutableMap()
        params[ObfuscatedStringDecoder.decode(byteArrayOf(), 214)] = ObfuscatedStringDecoder.decode(byteArrayOf(), 173)
        // Inline string decoding: each byte is XORed with its predecessor, the first one with a fixed key.
        val encoded = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            // Walking from the top index down means each byte is combined with its predecessor
            // before that predecessor is itself changed.
            encoded[index] = (encoded[index].toInt() xor encoded[previous].toInt()).toByte()
            index = previous
        }
        encoded[0] = (237 xor encoded[0].toInt()).toByte()
        EventBroadcaster.dispatchEvent(String(encoded, Charsets.UTF_8), params)
    }

}
