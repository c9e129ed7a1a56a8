/*
 * Closes the popup on click by first resetting the view model's stage and then dismissing the
 * popup through the fragment's host activity.
 */
package app.popup.actions

import android.view.View
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment

class PopupClickListener(val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.run {
            viewModel.resetStage()
            viewModel.dismissPopup(requireActivity())
        }
    }
}
