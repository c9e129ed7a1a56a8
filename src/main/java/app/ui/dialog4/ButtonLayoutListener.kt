/*
 * Waits for a layout pass of the view it is attached to, then places the dialog's overlay over the
 * confirm button, once.
 */
package app.ui.dialog4

import android.view.View
import core.android.util.ext.dpToPx

class ButtonLayoutListener(
    private val dialog: GoldRewardDialog
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener removes itself first, so later layout changes do not add the overlay again.
        v.removeOnLayoutChangeListener(this)
        val proceedButton = dialog.binding.confirmButton
        // For example, a 200px-wide button gives a horizontal offset of 100 minus 40dp in pixels.
        val halfWidth = proceedButton.width / 2
        dialog.lazyOverlay.value.addOverlay(
            dialog.binding.rootLayout,
            proceedButton,
            halfWidth - dialog.requireActivity().dpToPx(40),
            dialog.requireActivity().dpToPx(10)
        )
    }
}
