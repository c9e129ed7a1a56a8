/*
 * Watches an integer count and, when it is a nonzero multiple of four, asks AdLoader to show a
 * reward video in the fragment's child fragment manager.
 */
package app.phrase.ui

import app.strings.StringDecoder as TextDecoder
import ad.status.callback.AdLoader
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer

class PhraseAwardObserver(val fragment: PhraseFragment) : Observer<Int> {

    override fun onChanged(t: Int?) {
        // Zero is excluded explicitly because 0 % 4 is 0; counts 4 and 8 trigger, 6 does not.
        if (t != 0 && t!! % 4 == 0) {
            AdLoader.showRewardVideo(
                TextDecoder.decode(byteArrayOf(), 92),
                fragment.childFragmentManager,
                AdStatusHandler(this)
            )
        }
    }
}
