package app.chat.home

import ad.display.model.AdResult
import ad.state.AdRequest
import android.animation.ValueAnimator
import app.data.function.Action
import app.shell.ShellCommands
import com.mc.cpyr.chat.ui.PopularityFragment

/**
 * The popularity page's ad dialog states: the app's shell is told when the ad shows, and once
 * the ad has rewarded the award animation runs, at whose end [PopularityAnimListener] records
 * the day's withdrawal.
 */
class PopularityStateConsumer(val fragment: PopularityFragment) : Action<AdResult<AdRequest>> {

    override fun accept(t: AdResult<AdRequest>) {
        when (t.status.ordinal) {
            3 -> ShellCommands.instance.sendStart()
            6 -> {
                ShellCommands.instance.sendPause()
                val animator = ValueAnimator.ofInt(0, 1)
                animator.addListener(PopularityAnimListener(fragment))
                animator.start()
            }
        }
    }
}
