/*
 * On click, reports through ReportHelper.logPause and then opens a page through NavigationHelper,
 * keyed by a string from StringDecoder.
 */
package app.withdraw.coin.callback

import android.view.View
import app.component2.ReportHelper
import app.navigation.NavigationHelper
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class FragmentClickListener(
    val fragment: WithDrawCoinFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        ReportHelper.logPause()
        // requireActivity throws when the fragment is detached.
        val activity = fragment.requireActivity()
        NavigationHelper.navigateToPage(
            activity, ObfuscatedStringDecoder.decode(
                byteArrayOf(), 207
            )
        )
    }

}
