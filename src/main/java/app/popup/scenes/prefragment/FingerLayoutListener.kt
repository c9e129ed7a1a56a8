/*
 * Shows the finger hint over the popup's action button once, after the button's next layout
 * change, but only if the fragment is still visible at that moment.
 */
package app.popup.scenes.prefragment

import android.view.View

internal class FingerLayoutListener(
    private val fragment: PopupScenesPreFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // The listener removes itself first, so the finger is created on this layout pass only and
        // later layouts of the button never add a second finger.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showFinger(
                fragment.binding.fingerLayout,
                fragment.binding.actionButton,
                distance = 130f,
            )
        }
    }
}
