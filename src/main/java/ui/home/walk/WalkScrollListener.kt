/*
 * Fades in the home view's title background as the scroll view moves: alpha follows scrollY
 * divided by 1.2, e.g. 120 gives 100, up to offset 310, and is fixed at 255 from 311 on; negative
 * offsets leave it unchanged.
 */
package ui.home.walk

import android.view.View
import com.kits.core.base.util.log.EventBuilder

class WalkScrollListener(val homeView: WalkHomeView) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        EventBuilder.log("$scrollY")

        if (scrollY in 0..310) {
            EventBuilder.log("$scrollY")
            homeView.binding.llTitle.background.mutate().alpha = (scrollY / 1.2).toInt()
        } else if (scrollY >= 311) {
            EventBuilder.log("$scrollY")
            homeView.binding.llTitle.background.mutate().alpha = 255
        }
    }
}
