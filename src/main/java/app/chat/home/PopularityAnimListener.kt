/*
 * When the popularity animation ends, builds a Snapshot with random figures and puts it in the
 * view model's snapshotStore. It also saves the same record as JSON under the view model's
 * cacheKey, and the other animator callbacks do nothing.
 */
package app.chat.home

import android.animation.Animator
import core.feature.main.popularity.model.PopularityViewModel as HomeAdViewModel
import app.home.ui.state.Snapshot as PopularityRecord
import app.ui.events.PrefsStore
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.PopularityFragment
import kotlin.random.Random

class PopularityAnimListener(val fragment: PopularityFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        val viewModel = fragment.viewModel as HomeAdViewModel
        // The second value lies in 700..899 because nextInt excludes its upper bound, and the last
        // lies in [82.0, 96.99).
        val record = PopularityRecord(
            true,
            Random.nextInt(500, 700) + 200,
            System.currentTimeMillis(),
            Random.nextDouble(82.0, 96.99)
        )
        viewModel.snapshotStore.value = record
        val key = viewModel.cacheKey
        val json = Gson().toJson(record)
        PrefsStore.saveString(key, json)
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
