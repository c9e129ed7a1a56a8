/*
 * Smoothly scrolls a RecyclerView to its bottom plus a 20dp overshoot, taking longer for longer
 * distances, scaled by the fragment's ratio.
 */
package app.chat.home

import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import com.mc.cpyr.chat.ui.HomeFragment

class HomeScrollRunnable(val homeFragment: HomeFragment, val recyclerView: RecyclerView) : Runnable {

    override fun run() {
        val scrollRange = recyclerView.computeVerticalScrollRange()
        val scrollOffset = recyclerView.computeVerticalScrollOffset()
        val scrollExtent = recyclerView.computeVerticalScrollExtent()
        if (scrollOffset >= 0) {
            val system = Resources.getSystem()
            // Distance is the content left below the viewport plus 20dp in pixels: range 3000,
            // offset 1000, extent 1500 and density 2 give 540. The duration is distance divided by
            // ratio up to 360, by ratio + 0.2 below 1000, else by ratio + 0.5, so ratio 1 turns
            // 540 into 450 ms.
            val distance = scrollRange - scrollOffset - scrollExtent + (20 * system.displayMetrics.density).roundToInt()
            // Scroll to the bottom; longer distances use a higher speed factor
            recyclerView.smoothScrollBy(
                0,
                distance,
                AccelerateDecelerateInterpolator(),
                (distance.toFloat() / if (distance > 360) if (distance < 1000) homeFragment.ratio + .2f else homeFragment.ratio + .5f else homeFragment.ratio)
                    .toInt()
            )
        }
    }
}
