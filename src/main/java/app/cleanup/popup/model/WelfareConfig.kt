/*
 * Supplies a popup scene whose helper message has a partly coloured tip text. canHandle accepts
 * any input. findFragment returns a PopupScenesPreFragment that passes the fragment back to the
 * caller's callback.
 */
package app.cleanup.popup.model

import app.strings.StringDecoder
import app.support.builders.StringBuilders
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.cache.dao.Message2
import app.popup.manager.FeatureFragment
import app.popup.scenes.prefragment.PopupScenesPreFragment
import app.data.function.TwoArgAction
import net.qgandroidvmk.dchctsapple.R

class WelfareConfig: FeatureFragment() {
    override fun createHelper(): Message2 {
        val title = StringDecoder.decode(byteArrayOf(), 164)
        val subtitle = StringDecoder.decode(byteArrayOf(), 157)
        val buttonText = StringDecoder.decode(byteArrayOf(), 238)
        val tipText = StringDecoder.decode(byteArrayOf(), 15)
        val prefixText = StringDecoder.decode(byteArrayOf(), 230)
        val highlightText = StringDecoder.decode(byteArrayOf(), 172)
        // The coloured range is computed from the lengths of the separate parts, so the
        // concatenation must keep the prefix first.
        val fullText = StringBuilders.concat(prefixText, highlightText)
        val spannableString = SpannableString(fullText)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // string it recognises.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 19))
        val colorSpan = ForegroundColorSpan(color)
        // Colours the part that follows the prefix.
        spannableString.setSpan(
            colorSpan,
            prefixText.length,
            prefixText.length + highlightText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The arguments are positional. The SpannableString sits in the seventh slot, the same
        // slot where CatonPopupScenes passes a decoded string.
        return Message2(
            2, title, subtitle, "", buttonText, tipText, spannableString, "", ""
        ).apply {
            rank = 26
        }
    }

    /**
     * Returns true for any argument, including null.
     */
    override fun canHandle(o: Any?):Boolean{
        return true
    }

    override fun findFragment(callback: TwoArgAction<Fragment, Boolean>): Fragment {
        // The wrapper passes the fragment on unchanged. It ignores the Boolean it receives and
        // always forwards false to the caller's callback.
        return PopupScenesPreFragment.newInstance(object : TwoArgAction<Fragment, Boolean>{
            override fun invoke(p1: Fragment?, p2: Boolean?) {
                callback.invoke(p1, false)
            }
        })
    }

    override fun getIconRes(): Int {
        return R.drawable.mmh
    }
}
