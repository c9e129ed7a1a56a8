/*
 * Shows each emitted AnimationKey on the red-packet detail screen, with its code placed between
 * two decoded strings in countView and its name in descView. A null value gives the text "null"
 * for the code and a null description.
 */
package app.chat.home

import androidx.lifecycle.Observer
import app.anim.model.AnimationKey
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackBalanceObserver<T>(val fragment: RedPackDetailFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val state = o as AnimationKey?
        RedPackDetailFragment.requireBinding(fragment).countView.text= ObfuscatedStringDecoder.decode(byteArrayOf(), 206) +state?.code+ObfuscatedStringDecoder.decode(byteArrayOf(), 165)
        RedPackDetailFragment.requireBinding(fragment).descView.text = state?.name
    }
}
