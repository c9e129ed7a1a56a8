/*
 * On click, writes the fragment's progressPercent into RewardRules.progress and then navigates to
 * a route given by a decoded string. The progress is updated before navigation starts, and
 * requireContext throws if the fragment is detached.
 */
package app.chat.home

import android.view.View
import app.chat.feature.main.rules.RewardRules
import app.ui.events.RouteNavigator
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackRuleClickListener(val fragment: RedPackDetailFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        RewardRules.progress.update(fragment.progressPercent)
        val context = fragment.requireContext()
        RouteNavigator.navigateTo(
            context,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 196)
        )
    }
}
