/*
 * Shows a reward dialog that reads a gold amount from its arguments, multiplies it by the progress
 * value from the shared slider instance and credits that product, then offers a button that plays
 * a rewarded video. onActivityCreated starts a four-tick countdown, reports events chosen by the
 * ordinals of OverlayConfig.model and OverlayConfig.source, places a Lottie overlay once the
 * button is laid out, and loads an ad into the ad container. Reward-video callbacks are routed by
 * status ordinal: some report events, and others hand DismissRunnable or GoldNumUpdater to the ad
 * presenter. onDestroyView disposes the countdown, and onStart sizes the window and pins it to the
 * top.
 */
package app.ui.dialog4

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bootstrap.EventBroadcaster
import app.bootstrap.SdkBootstrap
import app.common.ui.OptionFlags
import app.ads.reward.presenter.core.impl.AdPresenter as UniqueRunner
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import ad.status.callback.AdLoader as AppDelegate
import app.common.lib.core.binding.RewardDialogBinding
import app.game.odds.BagConfigBase as SliderController
import app.animation.LottieOverlay
import app.animation.LoginDailyConfig as OverlayConfig
import app.ui.feedback.TextFormatter
import app.ui.feedback.DialogUtils.playZoomAnimation
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import core.android.util.ext.dpToPx
import app.strings.StringDecoder as StringCipher

/**
 * 双倍金币弹窗
 */
class DoubleGoldDialog : BindingDialogFragment<RewardDialogBinding>() {

    /**
     * The presenter is built with this fragment, and the reward callbacks pass their runnables to
     * its execute method instead of running them directly.
     */
    private val actionDispatcher = UniqueRunner(this)
    /**
     * The overlay is created only on first access inside the layout listener, so a dialog whose
     * button is never laid out never builds one.
     */
    private val stateLazy = lazy { LottieOverlay() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RewardDialogBinding.inflate(inflater, container, false)

    /**
     * This is nullable so onDestroyView can drop it and a later onActivityCreated can build a
     * fresh container.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * This holds the unmultiplied amount from the arguments, and it falls back to 0f when there
     * are no arguments or the key is absent.
     */
    var goldAmount = 0f
    /**
     * This starts at 1 but is always overwritten from the slider progress before it is used.
     */
    private var multiplier = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stores this fragment as a tag on goldView, so code that holds only the view can reach
        // the dialog.
        binding.goldView.setTag(net.qgandroidvmk.dchctsapple.R.id.dbs, this)

        goldAmount = arguments?.getFloat(
            StringDecoder.decode(byteArrayOf(), 64), 0f
        ) ?: 0f

        // Reuses a live container if one exists, and otherwise creates a new one, for example
        // after onDestroyView set it to null.
        disposables = disposables ?: CompositeDisposable()
        // interval emits 0, 1, 2 and 3 at one-second steps, and take(4) ends the stream after
        // those four values; observeOn moves each tick to the main thread, so CountdownTick, given
        // the total of 4, can touch views.
        disposables?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTick(this, 4L))
        )

        // 事件上报
        when (OverlayConfig.model.ordinal) {
            // Only model ordinals 1 and 2 report an event here, each with its own name; any other
            // ordinal sends nothing.
            1 -> {
                // Event report
                EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 195))
            }

            2 -> {
                // Event report
                EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 183))
            }
        }

        // The close button starts hidden, and nothing in this method makes it visible again.
        binding.closeView.visibility = View.GONE
        binding.closeView.setOnClickListener {
            // A result code of -2 marks a close without the video; dismissAllowingStateLoss avoids
            // the exception that a plain dismiss throws after state is saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        // The amount credited is goldAmount times the progress, so 2.5 with a progress of 3 adds
        // 7.5, and this happens as soon as the dialog is set up, before any video is watched.
        multiplier = SliderController.instance.getProgress()
        binding.multiplierText.text = "$multiplier"
        SliderController.instance.addAmount(goldAmount * multiplier)

        // The label shows the unmultiplied goldAmount, passing 2 to the formatter, while the
        // multiplier is shown separately in multiplierText.
        binding.goldText.text =
            StringDecoder.decode(byteArrayOf(), 84) + TextFormatter.formatFloat(
                goldAmount,
                2
            ) + ""

        binding.goldView.setGoldNum(goldAmount)

        binding.doubleButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on its first call, so the overlay is added only once
                // even if the button is laid out again later.
                v.removeOnLayoutChangeListener(this)

                // The overlay sits 40dp left of the button's centre, so a 300px-wide button at
                // density 2 gives 150 - 80 = 70px, and it is raised 10dp, which is 20px.
                val offsetX = binding.doubleButton.width / 2 - requireActivity().dpToPx(40)
                val offsetY = requireActivity().dpToPx(10)
                stateLazy.value.addOverlay(
                    binding.contentLayout, binding.doubleButton,
                    offsetX,
                    offsetY
                )
            }
        })

        var buttonText = getString(net.qgandroidvmk.dchctsapple.R.string.bx4)
        // In review mode the plain resource string stays; otherwise the decoded text is built with
        // the resource string passed in.
        if (!SdkBootstrap.isReviewMode()) {
            buttonText = BuilderDecoder.decode(byteArrayOf(), 26, StringBuilder(), buttonText)
        }
        binding.doubleButton.text = buttonText
        binding.doubleButton.playZoomAnimation(viewLifecycleOwner)

        binding.doubleButton.setOnClickListener {
            // Disabling the button blocks repeat taps from launching a second video, and nothing
            // shown here enables it again.
            binding.doubleButton.isEnabled = false

            when (OverlayConfig.model.ordinal) {
                1 -> {
                    // Event report
                    EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 55))
                }

                2 -> {
                    // Event report
                    EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 41))
                }
            }

            // Status ordinal 3 only reports events, 5 dismisses through the presenter, 6 updates
            // the gold through the presenter, 7 builds a tip from a resource string, and any other
            // status is ignored.
            AppDelegate.showRewardVideo(
                StringCipher.decode(byteArrayOf(), 187),
                childFragmentManager
            ) { status ->
                when (status.ordinal) {
                    3 -> {
                        // The model ordinal picks a group of events and the source ordinal picks
                        // one within it; model 3 reports only when the source ordinal is 9.
                        when (OverlayConfig.model.ordinal) {
                            1 -> {
                                val broadcaster = EventBroadcaster.instance
                                // Event report
                                broadcaster.send(StringCipher.decode(byteArrayOf(), 215))

                                when (OverlayConfig.source.ordinal) {
                                    1 -> broadcaster.send(StringCipher.decode(byteArrayOf(), 127))

                                    6 -> broadcaster.send(StringCipher.decode(byteArrayOf(), 135))

                                    7 -> broadcaster.send(StringCipher.decode(byteArrayOf(), 74))

                                    8 -> broadcaster.send(StringDecoder.decode(byteArrayOf(), 139))

                                    9 -> {
                                        // Inline XOR decoding of the event name
                                        val bytes = byteArrayOf()
                                        for (index in 26 downTo 1) {
                                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                        }
                                        bytes[0] = (bytes[0].toInt() xor 106).toByte()
                                        broadcaster.send(String(bytes, Charsets.UTF_8))
                                    }

                                    else -> {}
                                }
                            }

                            2 -> {
                                val broadcaster = EventBroadcaster.instance
                                // Event report
                                broadcaster.send(StringDecoder.decode(byteArrayOf(), 191))

                                when (OverlayConfig.source.ordinal) {
                                    1 -> broadcaster.send(StringCipher.decode(byteArrayOf(), 192))

                                    6 -> broadcaster.send(StringDecoder.decode(byteArrayOf(), 84))

                                    8 -> broadcaster.send(StringDecoder.decode(byteArrayOf(), 32))

                                    9 -> {
                                        // Inline XOR decoding of the event name
                                        val bytes = byteArrayOf()
                                        for (index in 25 downTo 1) {
                                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                        }
                                        bytes[0] = (bytes[0].toInt() xor 91).toByte()
                                        broadcaster.send(String(bytes, Charsets.UTF_8))
                                    }

                                    else -> {}
                                }
                            }

                            3 -> {
                                if (OverlayConfig.source.ordinal == 9) {
                                    val broadcaster = EventBroadcaster.instance
                                    // Inline XOR decoding of the event name
                                    val bytes = byteArrayOf()
                                    for (index in 31 downTo 1) {
                                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                    }
                                    bytes[0] = (bytes[0].toInt() xor 25).toByte()
                                    broadcaster.send(String(bytes, Charsets.UTF_8))
                                }
                            }
                        }

                        // This report comes after the model and source events, and only for model
                        // ordinal 1.
                        if (OverlayConfig.model.ordinal == 1) {
                            // Event report
                            EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 89))
                        }
                    }

                    5 -> {
                        // Dismissal goes through the presenter's execute rather than calling
                        // dismiss here.
                        actionDispatcher.execute(DismissRunnable(this))
                    }

                    6 -> {
                        actionDispatcher.execute(GoldNumUpdater(this))
                    }

                    7 -> {
                        val tipString = getString(net.qgandroidvmk.dchctsapple.R.string.ohd)
                        BuilderDecoder.decode(byteArrayOf(), 57, StringBuilder(tipString), tipString)
                    }

                    else -> {}
                }
            }
        }

        // The ad is loaded into adContainer with this fragment passed along, and only a
        // SHOW_SUCCESS status reports an event, chosen by the model ordinal.
        AppDelegate.loadAd(
            StringCipher.decode(byteArrayOf(), 189), binding.adContainer, this
        ) { status ->
            if (status == AdStatus.SHOW_SUCCESS) {
                when (OverlayConfig.model.ordinal) {
                    1 -> EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 4))

                    2 -> EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 35))
                }
            }
        }
    }

    /**
     * Disposing stops any remaining countdown ticks from reaching views that are gone, and
     * clearing the field lets onActivityCreated create a new container.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.dispose()
        disposables = null
    }

    /**
     * The window exists only once the dialog has started, so its size and TOP gravity are set here
     * rather than when the view is created.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            OptionFlags.dialogWidth(),
            OptionFlags.dialogHeight()
        )
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun releaseViews() {
    }

    companion object {
        /**
         * This block runs once, when the class is first loaded, before any dialog instance exists.
         */
        init {
            StringCipher.decode(byteArrayOf(), 161)
            StringDecoder.decode(byteArrayOf(), 171)
        }
    }
}
