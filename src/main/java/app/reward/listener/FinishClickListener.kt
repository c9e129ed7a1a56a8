/*
 * Closes the activity hosting the given StepRewardFragment on click; requireActivity throws if the
 * fragment is detached.
 */
package app.reward.listener

import android.view.View

import com.mc.cpyr.running.step_reward.view.StepRewardFragment

class FinishClickListener(val fragment: StepRewardFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().finish()
    }
}
