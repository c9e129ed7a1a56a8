/*
 * Builds a feature card whose hint highlights a keyword made from a numeric key. isEnabledAsync
 * turns the key into the keyword and appends it to a fixed prefix. It then colours and bolds the
 * keyword inside a SpannableString and stores the result with setHint on the Message2 returned by
 * getHelper. getEmptyState returns null, so the card supplies no Group2.
 */
package app.cleanup.popup.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.popup.manager.FeatureFragment
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R

class KeywordHighlightCard : FeatureFragment() {

    override fun getIconRes(): Int = R.drawable.ic_keyword_highlight

    override fun createHelper(): Message2 {
        return Message2(
            9,
            TextDecoder.decode(byteArrayOf(), 104),
            "",
            "",
            StringDecoder.decode(byteArrayOf(), 203),
            TextDecoder.decode(byteArrayOf(), 111),
            StringDecoder.decode(byteArrayOf(), 90),
            "",
            "",
            false
        ).apply {
            rank = 25
        }
    }

    override fun getEmptyState(): Group2? = null

    override suspend fun isEnabledAsync(key: Any?): Boolean {
        // A null or non-numeric key falls back to 4. For example, key "7" gives 7 and the keyword
        // is built from 6, while a null key gives a keyword built from 3.
        val guess = (key as? String)?.toIntOrNull() ?: 4
        val displayValue = guess.minus(1)

        val kw = BuilderDecoder.decode(byteArrayOf(), 231, StringBuilder().append(displayValue))

        val helper = getHelper()

        // Because kw is appended to the prefix, the indexOf search below always finds it, though
        // possibly at an earlier match inside the prefix.
        val fullText = "${StringDecoder.decode(byteArrayOf(), 217)}$kw"

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A parsed
        // value of 0 skips all styling below.
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 159))

        val keywords = arrayOf<String>(
            kw
        )

        val ss = SpannableString(fullText)

        // Colour and bold the first occurrence of each key; stop at the first key that is not found.
        if (color != 0) {
            var i = 0

            while (i < keywords.size) {
                val k = keywords[i]

                if (k != null) {
                    val start = fullText.indexOf(k)

                    if (start < 0) {
                        break
                    }

                    // end is exclusive, which matches SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
                    // at either edge of the keyword is not styled.
                    val end = start + k.length

                    ss.setSpan(
                        ForegroundColorSpan(color),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    ss.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                i++
            }
        }

        // The hint is set whether or not any span was applied, and the method returns true in
        // every case.
        helper.setHint(ss)

        return true
    }
}
