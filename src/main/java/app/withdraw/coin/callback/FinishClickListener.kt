/*
 * Closes the history fragment's host activity on click; throws IllegalStateException if the
 * fragment is detached.
 */
package app.withdraw.coin.callback

import android.view.View
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

class FinishClickListener(
    val fragment: WithDrawCoinHistoryFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.requireActivity().finish()
    }
}
