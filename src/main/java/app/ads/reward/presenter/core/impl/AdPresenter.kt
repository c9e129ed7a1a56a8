package app.ads.reward.presenter.core.impl

import androidx.lifecycle.LifecycleOwner
import app.base.core.di.TaskRunner

/** Runs what follows an ad of [owner]'s on the main thread, unless [owner] is gone by then. */
class AdPresenter(private val owner: LifecycleOwner) {

    fun execute(task: Runnable) {
        TaskRunner.with(owner).post { task.run() }
    }
}
