package app.module.mine.ad

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs work for a page once it is back in front (after an ad or a dialog over it has closed):
 * [forFragment] (also named [walletLiveData]) gives the page's [ResumeRunner].
 */
object AdManager {

    @JvmStatic
    fun forFragment(fragment: Fragment): ResumeRunner = ResumeRunner(fragment)

    @JvmStatic
    fun walletLiveData(fragment: Fragment): ResumeRunner = forFragment(fragment)

    /**
     * Runs a task on the main thread when [owner] is resumed: at once (posted) if it is resumed
     * now, else at its next resume; a task whose owner is destroyed first never runs.
     */
    class ResumeRunner(private val owner: LifecycleOwner) {

        fun setCallback(task: Runnable) = run(task)

        fun observeChange(task: Runnable) = run(task)

        fun execute(task: Runnable) = run(task)

        fun runAfterReward(task: Runnable) = run(task)

        fun show(task: Runnable) = run(task)

        fun post(task: () -> Unit) = run(Runnable(task))

        private fun run(task: Runnable) {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                val lifecycle = owner.lifecycle
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    task.run()
                } else if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                source.lifecycle.removeObserver(this)
                                task.run()
                            } else if (event == Lifecycle.Event.ON_DESTROY) {
                                source.lifecycle.removeObserver(this)
                            }
                        }
                    })
                }
            }
        }
    }
}
