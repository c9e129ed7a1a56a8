/*
 * Shows a countdown from total for each tick count, then clears the text and shows finishedView on
 * the last tick.
 */
package app.ui.dialog4

import android.view.View

class HomeAdCallback(
    private val fragment: AdRewardDialogFragment,
    private val total: Long
) : (Long) -> Unit {

    override fun invoke(count: Long) {
        val countText = fragment.binding.countText
        // With total 5, count 0 shows 4 and count 4 shows 0, which is then cleared.
        val remaining = total - count - 1
        countText.text = remaining.toString()
        if (count == total - 1) {
            fragment.binding.countText.text = ""
            fragment.binding.finishedView.visibility = View.VISIBLE
        }
    }
}
