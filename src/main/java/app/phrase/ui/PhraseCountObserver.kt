/*
 * Renders counters from each emitted Trade into the fragment's view holder: the bag level, the
 * bubble quota left and a remaining count that is also stored on the fragment. Label texts and
 * highlight colours come from StringDecoder.decode, and highlightAll colours the number within
 * each text.
 */
package app.phrase.ui

import android.graphics.Color
import androidx.lifecycle.Observer
import app.animation.highlightAll
import app.gold.model.Trade
import app.strings.StringDecoder as DecodedAppender
import app.strings.StringDecoder
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.strings.StringDecoder as TextDecoder

class PhraseCountObserver<T>(private val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast throws ClassCastException if the emitted value is not a Trade.
        val data = value as Trade
        val stampObj = data.bag

        fragment.viewHolder.stampCountView.text = "${TextDecoder.decode(byteArrayOf(), 163)}${stampObj.level}".highlightAll(
            highlightTexts = arrayOf(stampObj.level.toString()),
            highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 179)),
            true
        )

        val quota = data.bubble
        // Clamped at zero, so a limit of 3 with 5 used gives -2 and shows 0.
        val left = (quota.limit - quota.used).let { if (it > 0) it else 0 }

        fragment.viewHolder.remainingView.text =
            "${StringDecoder.decode(byteArrayOf(), 70)}$left".highlightAll(
                highlightTexts = arrayOf("$left"),
                highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 77)),
                true
            )

        // With extra 2 this gives 3, while extra 5 or more gives zero or less and takes the else
        // branch.
        fragment.remainingCount = 5 - quota.extra

        if (fragment.remainingCount!! > 0) {
            val builder = StringBuilder()
            // The same builder is passed to both decode calls, and this call runs first.
            DecodedAppender.decode(byteArrayOf(), 200, builder, "${fragment.remainingCount}")
            fragment.viewHolder.dayCountView.text =
                DecodedAppender.decode(byteArrayOf(), 91, builder).highlightAll(
                    highlightTexts = arrayOf("${fragment.remainingCount}"),
                    highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 22)),
                    true
                )
        } else {
            fragment.viewHolder.dayCountView.text = TextDecoder.decode(byteArrayOf(), 100)
        }
    }
}
