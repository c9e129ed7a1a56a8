/*
 * Runs up to four full-screen ad launches in sequence, using an AdConfig read from the fragment's
 * arguments, then reports a count and closes the host. onActivityCreated stores the config in an
 * activity-scoped FlowViewModel, registers four steps with AdManager on one StepRunner, and starts
 * the runner in lifecycleScope. Each step first calls isStepPending, which skips the step by
 * resuming its continuation when that step's config id is empty. Otherwise the step launches an
 * ad, and its AdStatusListener resumes the continuation later. The runner's abort and finish both
 * lead to notifyResultAndClose, which passes attemptCount to resultCallback and finishes the
 * activity.
 */
package com.tz.scenes.impl.ui.ul.style.plaque

import app.strings.StringDecoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bootstrap.EventBroadcaster as EventLogger
import app.download.core.RouteNavigator
import app.init3.ActivityTracker
import com.ad.core.util.text.resolve
import com.ad.sdk.databinding.KjbBinding
import app.files.apps.EventTracker
import ads.config.AdConfig
import app.ad.plaque.FlowViewModel
import app.ad.plaque.FlowViewModelFactory
import app.ad.listener.AdLoader
import app.data.function.Action
import app.ad.launch.AdLauncher
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.base.view.BaseBindingFragment
import com.base.core.common.ui.page.HomeAdCallback
import com.kits.core.base.util.log.EventBuilder as Logs
import com.flow.step.ext.AdManager
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.kl.KL
import kotlinx.coroutines.launch
import app.strings.StringDecoder as oOoOoO0O
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdPFragment : BaseBindingFragment() {

    /**
     * Scoped to the activity, not the fragment, so anything else in that activity using this
     * provider and factory gets the same instance and the config stored in state.
     */
    val viewModel: FlowViewModel by lazy {
        ViewModelProvider(requireActivity(), FlowViewModelFactory()).get(FlowViewModel::class.java)
    }

    /**
     * Incremented only by AdStatusListener on ordinal 3, across all four steps, and read in
     * notifyResultAndClose.
     */
    val attemptCount = AtomicInteger()

    /**
     * Receives attemptCount when the flow closes; if it is still null then, the count is not
     * reported.
     */
    var resultCallback: Action<Int>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val params = arguments?.getParcelable<AdConfig>(oOoOoO0O.decode(byteArrayOf(), 33))

        // Without a config no steps are registered, so the fragment closes at once and reports the
        // current count.
        if (params == null) {
            notifyResultAndClose()
            return
        }

        // Must be set before the steps run, because isStepPending reads the ad ids from
        // viewModel.state, not from params.
        viewModel.state = params
        // Throws if the fragment is not attached to a fragment manager.
        val fragmentManager = parentFragmentManager
        val scope = lifecycleScope

        val stepRunner = StepRunner(null)
        // One Runnable serves both ends of the runner, so an aborted flow and a completed flow
        // close the same way.
        val finishAction = Runnable {
            notifyResultAndClose()
        }
        stepRunner.onAbort = finishAction
        stepRunner.onFinish = finishAction

        // Step 1 uses placement; unlike the later steps it calls openStep after the check, so
        // openStep(2) runs whether the ad was launched or skipped.
        AdManager.addStep(this, stepRunner) { cont ->
            if (isStepPending(1, cont)) {
                // A null id becomes an empty string here, but isStepPending has already skipped
                // any step whose raw field is null or empty.
                val adId = params.placement?.resolve() ?: ""
                AdLoader.getInstance().hasAds(adId)
                val context = requireContext()
                val adParams = AdActivity.AdParams(adId)
                // autoClose is off and the display settings are copied from the config; every step
                // repeats this setup and changes only the id field.
                adParams.autoClose = false
                adParams.displayMode = params.displayMode
                adParams.displayStyle = params.displayStyle
                AdLauncher.launchActivity(
                    context, adParams, true,
                    AdStatusListener(StringDecoder.decode(byteArrayOf(), 2), cont)
                )
            }
            viewModel.openStep(2)
        }

        // Step 2 uses network and calls openStep(3) before deciding whether to skip.
        AdManager.addStep(this, stepRunner) { cont ->
            viewModel.openStep(3)
            if (isStepPending(2, cont)) {
                val adId = params.network?.resolve() ?: ""
                val context = requireContext()
                val adParams = AdActivity.AdParams(adId)
                adParams.autoClose = false
                adParams.displayMode = params.displayMode
                adParams.displayStyle = params.displayStyle
                AdLauncher.launchActivity(
                    context, adParams, true,
                    AdStatusListener(oOoOoO0O.decode(byteArrayOf(), 43), cont)
                )
            }
        }
        // Step 3 uses adUnitId and follows the same pattern as step 2.
        AdManager.addStep(this, stepRunner) { cont ->
            viewModel.openStep(4)
            if (isStepPending(3, cont)) {
                val adId = params.adUnitId?.resolve() ?: ""
                val context = requireContext()
                val adParams = AdActivity.AdParams(adId)
                adParams.autoClose = false
                adParams.displayMode = params.displayMode
                adParams.displayStyle = params.displayStyle
                AdLauncher.launchActivity(
                    context, adParams, true,
                    AdStatusListener(oOoOoO0O.decode(byteArrayOf(), 104), cont)
                )
            }
        }
        // Step 4 uses label and, only when it is not skipped, logs an event with
        // viewModel.eventParams before launching the ad.
        AdManager.addStep(this, stepRunner) { cont ->
            if (isStepPending(4, cont)) {
                val bytes = byteArrayOf()
                var index = 10
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (228.toByte().toInt() xor bytes[0].toInt()).toByte()
                val eventName = String(bytes, Charsets.UTF_8)
                EventLogger.onEvent(eventName, viewModel.eventParams)

                val adId = params.label?.resolve() ?: ""
                val context = requireContext()
                val adParams = AdActivity.AdParams(adId)
                adParams.autoClose = false
                adParams.displayMode = params.displayMode
                adParams.displayStyle = params.displayStyle
                AdLauncher.launchActivity(
                    context, adParams, true,
                    AdStatusListener(StringDecoder.decode(byteArrayOf(), 158), cont)
                )
            }
        }

        // Started only after all four steps are registered, in lifecycleScope so the coroutine is
        // tied to the fragment's lifecycle.
        scope.launch {
            stepRunner.start()
        }
    }

    /**
     * Returns true when the step should launch its ad. Steps 1 to 4 map to placement, network,
     * adUnitId and label; any other number maps to an empty string and is skipped. Example: with
     * network null, isStepPending(2, cont) resumes cont with true and returns false, so step 2
     * launches nothing.
     */
    fun isStepPending(step: Int, continuation: Continuation<Boolean>): Boolean {
        getLogger().debug(StringDecoder.decode(byteArrayOf(), 155) + step)
        val adUnitId = when (step) {
            1 -> viewModel.state.placement
            2 -> viewModel.state.network
            3 -> viewModel.state.adUnitId
            4 -> viewModel.state.label
            else -> ""
        }

        // A step without an ad id is skipped and the runner moves on
        if (adUnitId.isNullOrEmpty()) {
            getLogger().info(StringDecoder.decode(byteArrayOf(), 202) + step)
            continuation.resume(true)
            return false
        }
        return true
    }


    /**
     * Reached from a missing config or from the runner's abort or finish. It reports attemptCount
     * first, then closes through HomeAdCallback when the activity implements it.
     */
    fun notifyResultAndClose() {
        val count = attemptCount.get()
        getLogger().debug(StringDecoder.decode(byteArrayOf(), 233) + count)
        resultCallback?.accept(count)

        // Let the host activity handle the close, otherwise finish the activity directly
        val hostActivity = activity as? HomeAdCallback
        if (hostActivity != null) {
            hostActivity.onAdFinished()
        } else {
            activity?.finish()
        }

        // Finish the tracked activities unless the KL service reports it disabled
        val provider = RouteNavigator.navigate(oOoOoO0O.decode(byteArrayOf(), 107)) as KL?
        val isEnabled = provider?.isEnabled() ?: true

        if (isEnabled) {
            ActivityTracker.getInstance().finishActivities(false)
        }
    }

    /**
     * Creates a fresh logger with an encoded tag on each call.
     */
    fun getLogger(): Logs.Logger =
        Logs.getLogger(StringDecoder.decode(byteArrayOf(), 0))

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        KjbBinding.inflate(inflater, container, false)

    /**
     * Left empty, so no binding cleanup happens here.
     */
    override fun releaseBinding() {

    }


    /**
     * Handles status updates for one launched ad; placement is only a label for logs and event
     * values, and continuation belongs to the step that launched the ad.
     */
    inner class AdStatusListener(val placement: String, val continuation: Continuation<Boolean>) :
        Action<AdStatus> {
        override fun accept(status: AdStatus) {
            getLogger().verbose(
                oOoOoO0O.decode(byteArrayOf(), 238) + placement +
                    StringDecoder.decode(byteArrayOf(), 160) + status
            )
            // Only ordinals 3, 4, 6 and 7 are handled; any other status is only logged. Only
            // ordinal 7 resumes the continuation, so in this listener the step completes only when
            // that status arrives.
            when (status.ordinal) {
                3 -> {
                    // Ordinal 3 is the only status that adds to the count reported at close.
                    attemptCount.incrementAndGet()
                    val slotId = viewModel.state.slotId
                    val key = StringDecoder.decode(byteArrayOf(), 169)
                    val builder = StringBuilder().append(oOoOoO0O.decode(byteArrayOf(), 172))
                        .append(placement)
                    val value = StringDecoder.decode(byteArrayOf(), 7, builder)
                    // Each tracked event is filed under the config's slotId with a single-entry
                    // map whose value combines an encoded prefix with placement.
                    EventTracker.trackEvent(slotId, mapOf(key to value))
                }
                4 -> {
                    val slotId = viewModel.state.slotId
                    val key = StringDecoder.decode(byteArrayOf(), 42)
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 119))
                        .append(placement)
                    val value = StringDecoder.decode(byteArrayOf(), 7, builder)
                    EventTracker.trackEvent(slotId, mapOf(key to value))
                }
                6 -> {
                    val slotId = viewModel.state.slotId
                    val key = StringDecoder.decode(byteArrayOf(), 159)
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 246))
                        .append(placement)
                    val value = StringDecoder.decode(byteArrayOf(), 59, builder)
                    EventTracker.trackEvent(slotId, mapOf(key to value))
                }
                7 -> {
                    // Resuming with true lets the step that launched this ad complete.
                    continuation.resume(true)
                }
            }
        }
    }

    companion object {
    }
}
