/*
 * On a click, resets the fragment's view model stage, then starts it again with the hosting
 * activity.
 */
package app.popup.actions

import android.view.View
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment

class PopupScenesClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.resetStage()
        fragment.viewModel.start(fragment.requireActivity())
    }
}
