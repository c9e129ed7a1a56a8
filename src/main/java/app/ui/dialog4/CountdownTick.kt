package app.ui.dialog4

import android.view.View

class CountdownTick(
    val fragment: DoubleGoldDialog,
    val total: Long
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        fragment.binding.countdownText.text = (total - tick - 1).toString()
        // Last tick: re-enable and clear the countdown text, then reveal the finish button
        if (tick == total - 1) {
            fragment.binding.countdownText.isEnabled = true
            fragment.binding.countdownText.text = ""
            fragment.binding.closeView.visibility = View.VISIBLE
        }
    }
}
