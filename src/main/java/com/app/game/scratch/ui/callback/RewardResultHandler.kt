package com.app.game.scratch.ui.callback

import com.app.game.scratch.databinding.FragmentScratchersBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Status of the rewarded video asked for a scratch: once rewarded, the card's scratch animation plays. */
class RewardResultHandler(val fragment: MirorioFragment) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        if (status == AdStatus.REWARDED) {
            (fragment.views as FragmentScratchersBinding).content.lottieView.playAnimation()
        }
    }
}
