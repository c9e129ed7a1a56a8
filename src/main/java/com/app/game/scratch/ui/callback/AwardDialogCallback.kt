package com.app.game.scratch.ui.callback

import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** Result of the award dialog shown for [award]: the award is granted once the dialog is answered. */
class AwardDialogCallback(val fragment: MirorioFragment, val award: GameAwardType?) : (Int) -> Unit {
    override fun invoke(result: Int) {
        award?.let { fragment.scratchViewModel.grantAward(it) }
    }
}
