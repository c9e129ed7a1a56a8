/*
 * Writes the red packet amount into the dialog's amountText when a state arrives, skipping states
 * whose isUpdate is false. The shown text is built from tag and 元, and tag is highlighted in a
 * color parsed from a StringDecoder value.
 */
package app.dialog.vest.listeners

import android.graphics.Color
import app.animation.highlightFirst
import app.animation.tween.AnimationState
import app.support.builders.StringBuilders
import app.strings.StringDecoder as ObfuscatedStringDecoder
import androidx.lifecycle.Observer

/**
 * 红包数据观察者
 * 观察金额变化并更新 UI
 */
class RedPacketObserver<T>(
    val owner: RedPacketDataObserver
) : Observer<T> {

    override fun onChanged(t: T) {
        // A value that is not an AnimationState throws ClassCastException here, whatever T is
        // declared as.
        val value = t as AnimationState
        if (!value.isUpdate()) return

        owner.dialog.binding.amountText.text = highlightFirst(
            StringBuilders.concat(StringBuilder(), value.tag, '元'),
            value.tag,
            53,
            Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 205)),
            false
        )
    }
}
