/*
 * On click, shows a new RewardConfigDialog in the parent fragment manager of the given
 * StepRewardFragment, under a tag produced by StringDecoder.
 */
package app.reward.listener

import android.view.View

import com.mc.cpyr.running.step_reward.view.StepRewardFragment

import app.reward.config.dialog.RewardConfigDialog

import app.strings.StringDecoder as oOoOoO0O

class ShowDialogClickListener(val fragment: StepRewardFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        RewardConfigDialog().show(fragment.parentFragmentManager, oOoOoO0O.decode(byteArrayOf(), 34))
    }
}
