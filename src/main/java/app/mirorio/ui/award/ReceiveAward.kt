package app.mirorio.ui.award

import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.app.game.scratch.viewmodel.ScratchersViewModel

/** Receives the award [type] the ad was watched for: the view model grants it. */
fun ScratchersViewModel.receiveAward(type: GameAwardType) = grantAward(type)
