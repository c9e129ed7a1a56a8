package com.app.game.common.popup

import androidx.fragment.app.FragmentManager
import com.app.game.common.dialog.MessageDialog

/** Shows the award dialog of a game round under [tag]; its result goes to [callback]. */
object AwardDialogHelper {
    fun show(tag: String, manager: FragmentManager, callback: (Int) -> Unit) {
        MessageDialog().showForResult(manager, tag).subscribe { callback(it) }
    }
}
