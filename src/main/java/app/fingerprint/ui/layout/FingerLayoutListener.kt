/*
 * Waits for the confirm button's next layout, then shows the finger guide on it with the same
 * arguments FingerFragment.updateView uses, storing the returned view in the fragment's
 * fingerView.
 */
package app.fingerprint.ui.layout

import android.view.View
import app.databinding.FingerBinding
import com.tz.scenes.utils.FingerHelper

class FingerLayoutListener(private val owner: FingerFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first keeps later layout passes from adding further guide views.
        view.removeOnLayoutChangeListener(this)
        if (owner.isVisible) {
            owner.fingerView = FingerHelper.showFinger(
                owner.fingerHelper,
                (owner.requireBinding() as FingerBinding).clRoot,
                (owner.requireBinding() as FingerBinding).btnConfirm,
                0,
                0,
                130.0f,
                12
            )
        }
    }
}
