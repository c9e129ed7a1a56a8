/*
 * Builds a five-slot daily step reward screen from the activity-scoped view model's received count
 * and today's steps, then binds each slot's look and click action. onActivityCreated first builds
 * the item list, then bindRewardSlot maps each position to a layout slot and bindRewardItem styles
 * it by state. Binding also moves a shared guide counter from step 1 to 2 to 3 on the first slot.
 * The order of these calls matters because later bindings read the counter that earlier ones
 * changed.
 */
package com.mc.cpyr.running.step_reward.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.GoldType

import app.base.framework.ui.fragment.binding.BaseBindingFragment
import com.kits.core.base.util.log.EventBuilder as LogUtil
import app.navigation.click as onSingleClick
import app.ads.internal.manager.AdManager
import app.ui.feedback.ToastUtils as ToastUtil
import app.config.loader.AnswerConfig as GoldBankManager
import app.running.feature.step.common.guide.GuideManager
import app.running.feature.step.data.bean.reward.StepRewardItem
import app.running.feature.step.reward.databinding.FragmentStepRewardBinding
import app.reward.listener.FinishClickListener as BackClickListener
import app.running.feature.step.reward.view.DoubleRewardObserver
import app.reward.listener.AdStatusHandler.Companion.instance as StepRewardAdCallback
import app.running.feature.step.reward.view.StopStepClickListener
import app.running.feature.step.reward.viewmodel.StepRewardViewModel
import app.strings.StringDecoder
import app.files.apps.EventTracker as PageStats

import app.strings.StringDecoder as oOoOoO0O

import net.qgandroidvmk.dchctsapple.R

@Route(path = "/step/reward/main")
class StepRewardFragment : BaseBindingFragment<FragmentStepRewardBinding>() {
    /**
     * DEFAULT_INDEX marks the first slot, the only one that drives the guide animations.
     */
    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * ViewModelProvider is scoped to the hosting activity, so the counts and steps read here come
     * from an instance that any other fragment of that activity sharing the provider would also
     * see.
     */
    val viewModel: StepRewardViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StepRewardViewModel::class.java)
    }

    /**
     * Cleared and refilled on each onActivityCreated, so its order always matches slot positions 0
     * to 4.
     */
    val rewardItems: MutableList<StepRewardItem> = ArrayList()

    override fun initView() {}

    /**
     * Positions 0 to 4 map to slots one to five. Any other index falls back to slot one and
     * overwrites it.
     */
    fun bindRewardSlot(indexedItem: IndexedValue<StepRewardItem>) {
        when (indexedItem.index) {
            0 -> bindRewardItem(binding.rewardSlot1, indexedItem.value, indexedItem.index)
            1 -> bindRewardItem(binding.rewardSlot2, indexedItem.value, indexedItem.index)
            2 -> bindRewardItem(binding.rewardSlot3, indexedItem.value, indexedItem.index)
            3 -> bindRewardItem(binding.rewardSlot4, indexedItem.value, indexedItem.index)
            4 -> bindRewardItem(binding.rewardSlot5, indexedItem.value, indexedItem.index)
            else -> bindRewardItem(binding.rewardSlot1, indexedItem.value, indexedItem.index)
        }
    }

    /**
     * Expects the slot's first child to be the reward TextView. Each call replaces the slot's
     * background and click listener, so rebinding a slot leaves only the newest handler.
     */
    fun bindRewardItem(rlRoot: ViewGroup, state: StepRewardItem, index: Int) {
        val tvReward = rlRoot.getChildAt(0) as TextView
        when (state.state) {
            StepRewardItem.STATE_RECEIVED -> {
                // first slot: move the guide on from the available hint to the received hint
                if (index == DEFAULT_INDEX) {
                    // Runs only after the available hint has set step 2, so with a fresh guide in
                    // one pass slot 0 can go 1 to 2 but not 2 to 3.
                    if (GuideManager.instance.guideStep == 2) {
                        binding.availableGuideAnim.isVisible = false
                        binding.receivedGuideAnim.isInvisible = false
                        binding.receivedGuideAnim.repeatCount = LottieDrawable.INFINITE
                        binding.receivedGuideAnim.playAnimation()
                        GuideManager.instance.guideStep = 3
                    }
                }
                tvReward.isInvisible = true
                rlRoot.background = resources.getDrawable(R.drawable.fw9, null)
                rlRoot.onSingleClick { ToastUtil.show(StringDecoder.decode(byteArrayOf(), 99)) }
            }
            StepRewardItem.STATE_AVAILABLE -> {
                if (index == DEFAULT_INDEX) {
                    // Guide step 1 shows the looping available hint and advances the counter, so
                    // the hint starts only once per guide run.
                    if (GuideManager.instance.guideStep == 1) {
                        binding.availableGuideAnim.isInvisible = false
                        binding.availableGuideAnim.repeatCount = LottieDrawable.INFINITE
                        binding.availableGuideAnim.playAnimation()
                        GuideManager.instance.guideStep = 2
                    }
                }
                tvReward.isVisible = true
                tvReward.text = state.text
                rlRoot.background = resources.getDrawable(R.drawable.acm, null)
                // On tap, asks for a live balance for the step reward gold type. The result is
                // observed on the view lifecycle, so DoubleRewardObserver receives this slot index
                // only while the view exists.
                rlRoot.setOnClickListener {
                    val context = requireContext()
                    val type = GoldType.STEP_REWARD
                    val config = GoldBankManager.findGoldConfig(type)
                    GoldBankManager.fetchBalanceLiveData(
                        context, type, config?.limit.toString(),
                        StringDecoder.decode(byteArrayOf(), 76), System.currentTimeMillis().toString()
                    )?.observe(viewLifecycleOwner, DoubleRewardObserver(this, index))
                }
            }
            // Locked slots keep their text visible and only show a toast on tap.
            StepRewardItem.STATE_LOCKED -> {
                tvReward.isVisible = true
                tvReward.text = state.text
                rlRoot.background = resources.getDrawable(R.drawable.ew4, null)
                rlRoot.setOnClickListener { ToastUtil.show(StringDecoder.decode(byteArrayOf(), 38)) }
            }
        }
    }

    /**
     * All list building and binding happen here, so the slots are not filled until this runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.log(oOoOoO0O.decode(byteArrayOf(), 129))
        PageStats.trackScreen(oOoOoO0O.decode(byteArrayOf(), 66))
        rewardItems.clear()

        val curSavedRewards = ArrayList<StepRewardItem>()
        // When receivedCount is null the whole block is skipped, rewardItems stays empty and no
        // slot is bound.
        viewModel.receivedCount?.let {
            if (viewModel.receivedCount!! > 0) {
                val lastIndex = viewModel.receivedCount!!
                // Adds exactly receivedCount received items, because the break fires when i
                // reaches the count. For example, a count of 2 adds items for i = 0 and 1.
                for (i in 0..lastIndex) {
                    if (i == viewModel.receivedCount) break
                    curSavedRewards.add(
                        StepRewardItem(StepRewardItem.STATE_RECEIVED, StringDecoder.decode(byteArrayOf(), 56))
                    )
                }
                // Five or more received items fill every slot, so the unlock pass below is
                // skipped.
                if (curSavedRewards.size >= 5) return@let
            }

            // With nothing received yet, slot 0 is always available no matter the step count.
            if (curSavedRewards.size == 0) curSavedRewards.add(viewModel.createAvailableItem())
            // remaining slots unlock at 2500, 5000, 7500 and 10000 steps
            for (index in curSavedRewards.size..4) {
                // Index 0 never reaches this when, because the list already holds at least one
                // item. todaySteps must be non-null here. For example, 2 received and 6000 steps
                // gives indices 2 available, 3 and 4 locked.
                when (index) {
                    1 -> curSavedRewards.add(
                        if (viewModel.todaySteps!! < 2500) StepRewardItem(
                            StepRewardItem.STATE_LOCKED,
                            StringDecoder.decode(byteArrayOf(), 80)
                        ) else viewModel.createAvailableItem()
                    )
                    2 -> curSavedRewards.add(
                        if (viewModel.todaySteps!! < 5000) StepRewardItem(
                            StepRewardItem.STATE_LOCKED,
                            StringDecoder.decode(byteArrayOf(), 197)
                        ) else viewModel.createAvailableItem()
                    )
                    3 -> curSavedRewards.add(
                        if (viewModel.todaySteps!! < 7500) StepRewardItem(
                            StepRewardItem.STATE_LOCKED,
                            StringDecoder.decode(byteArrayOf(), 2)
                        ) else viewModel.createAvailableItem()
                    )
                    4 -> curSavedRewards.add(
                        if (viewModel.todaySteps!! < 10_000) StepRewardItem(
                            StepRewardItem.STATE_LOCKED,
                            StringDecoder.decode(byteArrayOf(), 206)
                        ) else viewModel.createAvailableItem()
                    )
                }
            }
        }
        rewardItems.addAll(curSavedRewards)

        // Binds in list order, which is what lets the guide counter advance within a single pass.
        for (indexedItem in rewardItems.withIndex()) bindRewardSlot(indexedItem)
        binding.stepsText.text = oOoOoO0O.decode(byteArrayOf(), 13) + viewModel.todaySteps + ""
        // Progress is a percentage of 10 000 steps, so 6000 steps gives 60. A null step count
        // skips the assignment.
        if (viewModel.todaySteps != 0) {
            viewModel.todaySteps?.let { ((it / 10_000f) * 100).toInt() }
                ?.let { binding.stepProgress.progress = it }
        }else binding.stepProgress.progress = 0
        // Back and stop listeners receive this fragment so they can act on it.
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.stopButton.setOnClickListener(StopStepClickListener(this))
        // The ad is placed into the fragment's container with the shared status callback.
        AdManager.showAd(
            oOoOoO0O.decode(byteArrayOf(), 47), binding.adContainer, requireActivity(),
            callback = StepRewardAdCallback
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStepRewardBinding =
        FragmentStepRewardBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
