/*
 * Loading screen reached through the "/app/fm/config" route. It turns off fullscreen, then hands
 * two steps to a StepRunner on lifecycleScope. The first shows a LoadingDialogFragment and
 * finishes when LoadObserver sees the dialog's outcome. The second waits for AppConfigManager
 * config data with a 5-second timeout. When config arrives the timer is cancelled, the app goes to
 * "/app/main" and this activity finishes. A failed load or a timeout shows mainEmpty, and its
 * button runs both steps again. The `started` flag and `timeoutJob` are shared by TimeoutStep,
 * MainNavigateObserver and TimeoutRunnable, so a new timer is scheduled only when none is pending.
 */
package app.config

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.helper.BagConfigBase
import app.base.helper.StepRunner
import app.base.ui.HomeAdCallback
import app.config.loader.AnswerConfig as BalanceLoader
import app.config.loader.StatusCallback
import app.gold.popup.LoadingDialogFragment
import app.network.api.AppConfigManager
import app.message.model.ApiResponse2 as ApiResponse
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import net.qgandroidvmk.dchctsapple.databinding.ActivityLoadingBinding
import app.strings.StringDecoder as oOoOoO0O
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/app/fm/config")
class FmConfigActivity : HomeAdCallback() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * True while a timeout timer is pending. Both ways out of the wait (config arrives or timer
     * fires) reset it to false.
     */
    private val started = AtomicBoolean(false)
    private lateinit var binding: ActivityLoadingBinding
    /**
     * Handle to the pending timeout. The config observer or the timeout runnable cancels it and
     * sets it to null, whichever runs first.
     */
    private var timeoutJob: BagConfigBase.AnswerConfig? = null

    override fun onCreate() {
        val window = window
        val attrs = window.attributes
        // Masking with the inverse clears only FLAG_FULLSCREEN and keeps every other flag. The two
        // layout flags below then let content extend under the visible status bar.
        attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.setAttributes(attrs)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // binding must be set before runSteps, because the observers and the timeout runnable use
        // binding.mainEmpty.
        binding = DataBindingUtil.setContentView(this, R.layout.ej3)
        runSteps()
        // Each retry click builds a fresh StepRunner, so both steps run again with new
        // continuations.
        binding.mainEmpty.setBtnClickListener { runSteps() }
    }

    private fun runSteps() {
        // The runner is launched in lifecycleScope, so its coroutine is cancelled when the
        // activity is destroyed.
        StepRunner()
            .apply {
                addStep(LoadStep())
                addStep(TimeoutStep())
            }
            .also { runner -> lifecycleScope.launch { runner.run() } }
    }

    private inner class LoadStep : StepRunner.Step() {
        override suspend fun execute(): Any {
            // Suspends until LoadObserver resumes it with the dialog's outcome.
            return suspendCoroutine { continuation ->
            val cont = StepRunner.StepContinuation(continuation)
            val started = BalanceLoader.showing.apply { set(false) }.get()
            if (started) {
                BalanceLoader.instance.createTracker().report(oOoOoO0O.decode(byteArrayOf(), 137))
                return@suspendCoroutine
            }

            // Handed to StatusCallback and observed below; the value it receives decides this
            // step's result.
            val finishedLiveData = MutableLiveData<Boolean>()
            val context = WeakReference<Context>(this@FmConfigActivity).get()
            BalanceLoader.instance.checkContext(context)
            val fragmentManager = BalanceLoader.instance.getFragmentManager(context)
            val lifecycleOwner = BalanceLoader.instance.resolveLifecycleOwner(context)
            BalanceLoader.showing.compareAndSet(false, true)

            val adapter = LoadingDialogFragment()
            adapter.createScope(fragmentManager, oOoOoO0O.decode(byteArrayOf(), 45))
                .launch {
                    StatusCallback(
                        lifecycleOwner,
                        finishedLiveData,
                        adapter,
                    ).invoke(it)
                }
            // Observed with the activity as owner, so the observer is removed when the activity is
            // destroyed.
            finishedLiveData.observe(
                this@FmConfigActivity,
                LoadObserver(cont),
            )
            }
        }
    }

    // Waits for the config data; shows the empty view if it does not arrive within 5 seconds.
    private inner class TimeoutStep : StepRunner.Step() {
        override suspend fun execute(): Any {
            // Suspends until either MainNavigateObserver sees config data or TimeoutRunnable
            // fires.
            return suspendCoroutine { continuation ->
            val cont = StepRunner.StepContinuation(continuation)
            // Example: on the first run started is false, so it becomes true and a 5000 ms timer
            // is scheduled. On a retry while started is still true, no second timer is added and
            // the pending one is relied on.
            if (started.compareAndSet(false, true)) {
                timeoutJob = BagConfigBase(
                    this@FmConfigActivity.lifecycleScope,
                ).schedule(
                    5L * 1000,
                    TimeoutRunnable(cont),
                )
            }

            // a retry replaces the observer of the run before it
            AppConfigManager.getInstance().configData.removeObservers(this@FmConfigActivity)
            AppConfigManager.getInstance().configData
                .observe(this@FmConfigActivity, MainNavigateObserver(cont))
            }
        }
    }

    private inner class LoadObserver(private val cont: Continuation<Any>) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            // True resumes the step with true. False first shows the empty view with its retry
            // button, then resumes with false.
            if (value) {
                cont.resume(true)
                return
            }

            binding.mainEmpty.setVisibility(View.VISIBLE)
            cont.resume(false)
        }
    }

    private inner class MainNavigateObserver(private val cont: Continuation<Any>) : Observer<ApiResponse<*>?> {
        override fun onChanged(it: ApiResponse<*>?) {
            // Null emissions are ignored, so waiting goes on until a real response or the timeout.
            if (it != null) {
                // The flag and timer are cleared before navigating, so the pending timeout cannot
                // show the empty view on a finishing activity.
                started.set(false)
                timeoutJob?.cancel()
                timeoutJob = null
                ARouter.getInstance().build("/app/main").navigation()
                finish()
                cont.resume(false)
            }
        }
    }

    private inner class TimeoutRunnable(private val cont: Continuation<Any>) : Runnable {
        override fun run() {
            // Clears its own handle and resets the flag, so the next retry can schedule a fresh
            // timer.
            timeoutJob?.cancel()
            timeoutJob = null
            started.set(false)
            binding.mainEmpty.setVisibility(View.VISIBLE)
            cont.resume(false)
        }
    }
}
