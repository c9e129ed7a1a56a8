/*
 * Runs a scratch-card game screen: it inflates the scratch layout, binds the activity-scoped
 * ScratchersViewModel into it, and connects LiveData from that model and from BankManager to the
 * toolbar balance, a scrolling marquee and several dialogs. Dialogs raised by model events go
 * through one DialogQueue per fragment, while big awards go to AwardDialogHelper on the child
 * fragment manager. A throttled tap on the start button either shows a toast or sends a reward
 * request whose results go to RewardResultHandler. The Lottie animation's end listener does the
 * per-play bookkeeping: it counts down remaining plays, picks an award, routes it, and saves
 * progress. playGoldFlyAnimation animates coin copies from the gold icon to the toolbar wallet.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import common.store.doc.DocStore as ScratchApi
import com.mc.cpyr.module_mirorio.base.BaseFragment
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.common.event.EventMessage as MessageEvent
import com.mc.cpyr.lib_common.state.AppStatus as AppState
import com.app.game.common.dialog.DialogQueue
import com.app.game.common.dialog.GoldCoinExchangeDialog
import com.app.game.common.dialog.MessageDialog
import com.app.game.common.ext.ViewAnimations
import com.app.game.common.popup.AwardDialogHelper
import app.animation.LottieOverlay as AnimConfig
import com.app.game.common.utils.FlyAnimListener
import app.animation.BoundsInterpolator as FlyAnimator
import app.animation.LoginDailyConfig as ModelManager
import com.app.game.common.utils.anim.ValueAnimRunner
import com.app.game.common.widgets.marquee.MarqueeStartTask
import app.config.loader.AnswerConfig as BankManager
import app.main.navigation.MainNavigator as HomeNavigator
import com.app.game.scratch.databinding.FragmentScratchersBinding
import com.app.game.scratch.ui.callback.AwardDialogCallback
import com.app.game.scratch.ui.callback.ExchangeDialogCallback
import app.mirorio.ui.award.AwardDialogObserver as ExchangeObserver
import app.mirorio.ui.award.HideImageAnimatorListener as FlyEndCallback
import app.mirorio.ui.award.MirorioResetLambda as MessageDialogCallback
import com.app.game.scratch.ui.callback.RewardResultHandler
import app.mirorio.ui.award.ButtonPositionListener as StartLayoutListener
import com.app.game.scratch.viewmodel.ScratchersViewModel
import com.app.game.scratch.viewmodel.SyncErrorConsumer
import com.app.game.scratch.viewmodel.SyncSuccessConsumer
import com.base.util.context.ActivityFinder
import app.strings.StringDecoder as StringCipher
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.CommonToolbar
import com.reward.sdk.request.core.RewardObservable
import com.reward.sdk.request.core.RewardRequest
import app.bootstrap.WeightedPool as RandomPicker
import com.kit.util.core.stat.StatAgent as StatsAgent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as StringGuard

/**
 * Registered with ARouter under this path, so other screens can open it by path rather than by
 * class.
 */
@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseFragment() {

    /**
     * Mirrors the voice checkbox state; within this class only the checkbox listener writes it.
     */
    var checked = false
    val stateHolder = lazy { AnimConfig() }
    /**
     * The model is taken from the activity's ViewModelStore, so every fragment of the same
     * activity that asks for ScratchersViewModel this way gets the same instance.
     * NewInstanceFactory needs a no-argument constructor.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchersViewModel::class.java)
    }

    /**
     * Lazy, so one DialogQueue is created on first use and reused for both the message and
     * exchange dialogs of this fragment.
     */
    val presenterLazy = lazy {
        DialogQueue(this)
    }

    val scratchViewModel: ScratchersViewModel
        get() = viewModelLazy.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentScratchersBinding.inflate(inflater, container, false)
    }

    override val viewModel: BaseViewModel
        get() = scratchViewModel

    /**
     * Order matters only in that the view model must be bound to the layout before its LiveData
     * drives the views. All observers use the fragment itself as lifecycle owner.
     */
    override fun setupObservers() {
        ModelManager.setModel(Model.SCRATCH)
        StatsAgent.Pages.onPageShow(StringGuard.decode(byteArrayOf(), 85))
        (views as FragmentScratchersBinding).content.scratchViewModel = scratchViewModel
        BankManager.balanceLiveData.observe(this, object : Observer<Any?> {

            override fun onChanged(o: Any?) {
                // The cast assumes the balance LiveData carries an Int; any other value type would
                // throw here.
                val gold = o as Int
                (views as FragmentScratchersBinding).toolbar.setWalletBalance(gold)
            }

        })
        (views as FragmentScratchersBinding).toolbar.setToolbarListener(object : CommonToolbar.ToolbarListener {
            override fun onWalletClick() {
                // The wallet button closes the hosting activity without navigating anywhere.
                requireActivity().finish()
            }

            override fun onBackClick() {
                // finish() only schedules the activity's end, so requireContext() on the next line
                // still has a context to start the main screen with.
                requireActivity().finish()
                HomeNavigator.navigateToMain(requireContext())
            }
        })

        scratchViewModel.marqueeMessages.observe(this, object : Observer<Any?> {

            override fun onChanged(o: Any?) {
                // An empty list is ignored, so the marquee keeps whatever messages it had before.
                val messages = o as ArrayList<String>
                val marqueeView = (views as FragmentScratchersBinding).content.roolingMsg
                val inAnim = marqueeView.animInRes
                val outAnim = marqueeView.animOutRes
                if (!messages.isEmpty()) {
                    marqueeView.messages = messages
                    // The start task is posted to the marquee view's queue rather than run
                    // directly, so it runs after the new list has been assigned and the current UI
                    // work finishes.
                    marqueeView.post(MarqueeStartTask(marqueeView, inAnim, outAnim))
                }
            }

        })
        scratchViewModel.playing.observe(this, IgnoreBooleanObserver.instance)
        scratchViewModel.bigAward.observe(this, object : Observer<Any?> {

            override fun onChanged(o: Any?) {
                // A null award is passed on as is to AwardDialogCallback. The big-award dialog
                // uses childFragmentManager, unlike the queued dialogs below.
                val result = o as GameAwardType?
                val tag = StringCipher.decode(byteArrayOf(), 50)
                AwardDialogHelper.show(
                    tag,
                    childFragmentManager,
                    AwardDialogCallback(this@MirorioFragment, result)
                )
            }

        })
        scratchViewModel.exchangeEvent.observe(this, object : Observer<Any?> {

            override fun onChanged(o: Any?) {
                val i = o as Float?
                val fragment = this@MirorioFragment
                val type = GoldType.GGL
                val account = BankManager.getLimits(type)
                // When BankManager has no limit entry for GoldType.GGL, the coin amount falls back
                // to 0 and is sent as the string "0".
                val coins = account?.limit ?: 0
                val context = fragment.requireContext()
                val data = BankManager.fetchBalanceLiveData(context, type, coins.toString())
                // fetchBalanceLiveData may return null; in that case nothing is observed and the
                // exchange silently does nothing.
                data?.observe(fragment, ExchangeObserver(fragment, type))
            }

        })
        scratchViewModel.messageDialogEvent.observe(this, object : Observer<Any?> {

            override fun onChanged(o: Any?) {
                // The non-null cast means a null event value would throw instead of showing the
                // dialog.
                val aFloat = o as Float
                val fragment = this@MirorioFragment
                val queue = fragment.presenterLazy.value
                val bundle = Bundle()
                // The float travels to MessageDialog through its arguments Bundle, so it survives
                // the dialog being recreated by the fragment manager.
                bundle.putFloat(StringCipher.decode(byteArrayOf(), 205), aFloat)
                val dialog = MessageDialog()
                dialog.arguments = bundle
                // Shown through the shared DialogQueue on parentFragmentManager;
                // MessageDialogCallback receives this fragment to act once the dialog is done.
                queue.show(
                    dialog,
                    fragment.parentFragmentManager,
                    StringCipher.decode(byteArrayOf(), 31),
                    MessageDialogCallback(fragment)
                )
            }

        })
        scratchViewModel.exchangeDialogEvent.observe(this, object : Observer<Any?> {

            override fun onChanged(o: Any?) {
                val aFloat = o as Float
                val fragment = this@MirorioFragment
                val queue = fragment.presenterLazy.value
                val bundle = Bundle()
                // Same pattern as the message dialog: the amount goes into the arguments Bundle,
                // and the dialog is queued through the shared DialogQueue with
                // ExchangeDialogCallback.
                bundle.putFloat(StringCipher.decode(byteArrayOf(), 120), aFloat)
                val dialog = GoldCoinExchangeDialog()
                dialog.arguments = bundle
                queue.show(
                    dialog,
                    fragment.parentFragmentManager,
                    StringCipher.decode(byteArrayOf(), 94),
                    ExchangeDialogCallback(fragment)
                )
            }

        })
        (views as FragmentScratchersBinding).content.voiceCheckbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                checked = isChecked
            }
        })

        (views as FragmentScratchersBinding).content.lottieView.addAnimatorListener(animatorListener)

        // throttleFirst lets the first tap in each one-second window through and drops the rest.
        // For example, taps at 0 ms, 300 ms and 1100 ms deliver only the first and the third.
        val startClicks = (views as FragmentScratchersBinding).content.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
        startClicks.subscribeBy(onNext = {
            if (!AppState.isAvailable) {
                val context = requireContext()
                val string = getString(R.string.uu6)
                val toast = Toast.makeText(context, string, Toast.LENGTH_SHORT)
                toast.show()
            } else {
                // Reward results are moved to the main thread before RewardResultHandler sees
                // them, because the handler works with this fragment's views.
                val rewards = RewardObservable(
                    RewardRequest(
                        StringGuard.decode(byteArrayOf(), 236),
                        StringGuard.decode(byteArrayOf(), 227)
                    )
                ).observeOn(AndroidSchedulers.mainThread())
                rewards.subscribeBy(onNext = RewardResultHandler(this))
            }
        })
        (views as FragmentScratchersBinding).content.ivStart.addOnLayoutChangeListener(StartLayoutListener(this))
        ViewAnimations.startBreathing((views as FragmentScratchersBinding).content.ivStart, this)
    }

    /**
     * 动画的监听类
     */
    val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        // The start button is disabled for the whole Lottie run, so a play cannot be started again
        // until onAnimationEnd re-enables it.
        override fun onAnimationStart(animation: Animator) {
            (views as FragmentScratchersBinding).content.ivStart.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            (views as FragmentScratchersBinding).content.ivStart.isEnabled = true
            val vm = scratchViewModel
            // The count is decremented before the check and stays decremented. Starting from 1,
            // the first end leaves 0 and plays on; the next end makes it -1, below 0, so only the
            // message event is sent and no award is picked.
            if (--vm.remainingTimes < 0) {
                vm.messageEvent.oo00O0OO(MessageEvent(StringGuard.decode(byteArrayOf(), 86)))
            } else {
                // The play counter is incremented before the modulo test below. Starting from 0,
                // plays 1 to 3 grant directly and play 4 reaches the dialog branch.
                vm.scratchCount++
                vm.playing.oo00O0OO(true)
                // The cast assumes giftListLoader already holds a RandomPicker; getNext() supplies
                // this play's award type.
                val type = (vm.repository.giftListLoader.value as RandomPicker<*>).getNext() as GameAwardType
                // Every fourth play the award goes through the dialog instead of being granted directly
                if (vm.scratchCount % 4 == 0) {
                    vm.bigAward.oo00O0OO(type)
                } else {
                    vm.grantAward(type)
                }
                // The new remaining count is copied into scratchInfo before saving, so the stored
                // object matches the count shown in remainingText.
                vm.scratchInfo.remaining = vm.remainingTimes
                vm.remainingText.oo00O0OO(StringGuard.decode(byteArrayOf(), 149) + vm.remainingTimes + "")
                StatsAgent.onEvent(
                    StringGuard.decode(byteArrayOf(), 73),
                    mapOf(StringGuard.decode(byteArrayOf(), 170) to vm.scratchCount.toString())
                )
                val key = StringCipher.decode(byteArrayOf(), 30)
                val info = vm.scratchInfo
                // The save runs on the io scheduler, and its result is handled on the main thread.
                // The returned subscription goes to vm.addSubscription, and save failures go to
                // SyncErrorConsumer with the model.
                vm.addSubscription(
                    ScratchApi.saveObject(key, info)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(SyncSuccessConsumer.INSTANCE, SyncErrorConsumer(vm))
                )
            }
            (views as FragmentScratchersBinding).content.lottieView.cancelAnimation()
            (views as FragmentScratchersBinding).content.lottieView.progress = 0.0f
        }

        override fun onAnimationCancel(animation: Animator) {
            //NOP
        }

        override fun onAnimationRepeat(animation: Animator) {
            //NOP
        }
    }

    private class IgnoreBooleanObserver : Observer<Any?> {
        override fun onChanged(o: Any?) {
            val isShow = o as Boolean?
        }

        companion object {
            val instance: IgnoreBooleanObserver = IgnoreBooleanObserver()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val startIndex = 0

        @JvmStatic
        fun playGoldFlyAnimation(fragment: MirorioFragment) {
            // The gold icon is made visible first, so it has a drawable and a position to copy
            // from before the coins are measured.
            val goldView = (fragment.views as FragmentScratchersBinding).content.ivGold
            if (goldView.visibility != View.VISIBLE) {
                goldView.visibility = View.VISIBLE
            }
            val container = (fragment.views as FragmentScratchersBinding).flyContainer
            val startView = (fragment.views as FragmentScratchersBinding).content.ivGold
            val endView = (fragment.views as FragmentScratchersBinding).toolbar.getWalletView()
            val onEnd = FlyEndCallback(fragment)
            // Four coins fly from the gold icon to the wallet, 200 ms apart; only the first reports the end
            for (i in 0 until 4) {
                val callback = if (i == 0) onEnd else null
                // Delays are 0, 200, 400 and 600 ms for coins 0 to 3; the same delay and 800L go
                // to the runner for each coin.
                val delay = 200L * i
                // Only container and startView are null-checked; endView comes from the toolbar
                // and is used as is.
                if (container != null && startView != null) {
                    if (delay < 0L) {
                        Log.w(StringGuard.decode(byteArrayOf(), 124), StringCipher.decode(byteArrayOf(), 120) + delay)
                    } else {
                        val containerLocation = IntArray(2)
                        val startLocation = IntArray(2)
                        val endLocation = IntArray(2)
                        container.getLocationInWindow(containerLocation)
                        startView.getLocationInWindow(startLocation)
                        endView.getLocationInWindow(endLocation)
                        // Positions are window coordinates made relative to the container. For
                        // example, a container at (0, 100) and a gold icon at (50, 300) give
                        // bounds starting at left 50, top 200, with the icon's own width and
                        // height.
                        val startRect = FlyAnimator.Bounds(
                            startLocation[0] - containerLocation[0],
                            startLocation[1] - containerLocation[1],
                            startView.width,
                            startView.height
                        )
                        val endRect = FlyAnimator.Bounds(
                            endLocation[0] - containerLocation[0],
                            endLocation[1] - containerLocation[1],
                            endView.width,
                            endView.height
                        )
                        val flyView = ImageView(container.context)
                        // A DrawableProvider supplies its drawable explicitly; any other start
                        // view falls back to its ImageView drawable.
                        if (startView is FlyAnimator.DrawableProvider) {
                            flyView.setImageDrawable((startView as FlyAnimator.DrawableProvider).getDrawable())
                        } else {
                            flyView.setImageDrawable(startView.drawable)
                        }
                        flyView.x = startRect.left.toFloat()
                        flyView.y = startRect.top.toFloat()
                        // Each fly view is added to the container at the start bounds with the
                        // start view's size, so it first covers the gold icon exactly.
                        container.addView(flyView, ViewGroup.LayoutParams(startRect.width, startRect.height))
                        val activity = ActivityFinder.findActivity(startView.context)
                        // The animation needs an Activity found from the start view's context; if
                        // none is found, the fly view stays added but no animation is started for
                        // it.
                        if (activity != null) {
                            val listener = FlyAnimListener(activity, callback, flyView, startRect, endRect, container, delay)
                            ValueAnimRunner(activity, listener)
                                .start(delay, 800L, AccelerateDecelerateInterpolator(), 0.0f, 1.0f)
                        }
                    }
                } else {
                    Log.w(
                        StringCipher.decode(byteArrayOf(), 26),
                        StringCipher.decode(byteArrayOf(), 33) + container +
                            StringGuard.decode(byteArrayOf(), 148) + startView +
                            StringCipher.decode(byteArrayOf(), 35) + endView
                    )
                }
            }
        }
    }

    override fun onSetup() {
    }


    /** Listens to the award ad of [fragment]'s scratch card. */
    class AwardAdListener(@JvmField val fragment: MirorioFragment)
}
