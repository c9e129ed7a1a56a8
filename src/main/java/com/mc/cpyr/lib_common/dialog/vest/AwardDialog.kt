/*
 * Shows a reward dialog whose amount comes from the fragment arguments and whose behaviour depends
 * on a mode, 1 or 2, also read from there. Each entry, close or button click sends an event chosen
 * by mode and, outside mode 1, by the source passed to OverlayConfig's requestSource callback. In
 * mode 1 the action button plays a reward video, and on reward it switches the dialog to mode 2,
 * redraws the texts and adds rewardAmount times multiplier to the SliderController amount. In mode
 * 2 the button, like the close view, sets result code -3 and dismisses.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import ad.status.callback.AdLoader
import app.ui.dialog4.BindingDialogFragment
import app.core.common.ui.databinding.AwardBinding
import app.game.odds.BagConfigBase as SliderController
import app.animation.LottieOverlay
import app.animation.LoginDailyConfig as OverlayConfig
import app.animation.highlightFirst
import app.bootstrap.EventBroadcaster
import app.bootstrap.SdkBootstrap
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as StringCipher
import net.qgandroidvmk.dchctsapple.R

import app.strings.StringDecoder

import common.android.util.helper.AndroidUtils

/**
 * The Route annotation registers this dialog with ARouter under this path so other modules can
 * open it by path.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BindingDialogFragment<AwardBinding>() {

    /**
     * Created only on first access through AndroidUtils.lazyValue, which happens inside the
     * one-shot layout listener below.
     */
    private val viewModelState by AndroidUtils.lazyValue {
        LottieOverlay()
    }

    /**
     * Filled from the arguments and used as the base of every reward text; with no argument it
     * stays 0, so all derived values are 0 too.
     */
    var rewardAmount = 0f

    // 当前翻倍倍数（默认 1）
    var multiplier = 1

    //  1=默认奖励，2=双倍奖励
    var mode = 1

    /**
     * attachToRoot is false because the fragment attaches the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AwardBinding {
        return AwardBinding.inflate(inflater, container, false)
    }

    /**
     * All setup happens here, and the arguments are read first because mode decides which events
     * are sent and how the button and texts look.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // A missing key keeps the current rewardAmount, and a missing mode falls back to 1.
            rewardAmount = it.getFloat(StringCipher.decode(byteArrayOf(), 159), rewardAmount)
            mode = it.getInt(StringCipher.decode(byteArrayOf(), 181), 1)
        }

        // Mode 1 sends one event right away, while other modes send one chosen by source inside
        // the callback; sources outside the four listed send nothing.
        if (1 == mode) {
            EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 129))
        } else {
            OverlayConfig.instance.requestSource { source ->
                when (source) {
                    Source.WF -> {
                        EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 99))
                    }

                    Source.NF -> {
                        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 18))
                    }

                    Source.DS -> {
                        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 99))
                    }

                    Source.CQ -> {
                        val broadcaster = EventBroadcaster.instance
                        // inline-obfuscated string: chained XOR over the bytes
                        val bytes = byteArrayOf()
                        for (index in 24 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (12 xor bytes[0].toInt()).toByte()
                        broadcaster.send(String(bytes, Charsets.UTF_8))
                    }

                    else -> {
                    }
                }
            }
        }


        // multiplier is set from the slider progress before any text is built; for example reward
        // 0.5 with progress 3 gives formatValue(1.5) in mode 1.
        val sliderCompanion = SliderController.instance.getInstance()
        multiplier = sliderCompanion.getProgress()
        // Views have zero width until laid out, so the overlay is positioned from the first layout
        // pass of clContent.
        binding.clContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                // Removing the listener on its first call keeps the overlay from being shown again
                // on later layouts.
                v.removeOnLayoutChangeListener(this)
                // Horizontal offset is half the button width minus 40dp; a 300px button at density
                // 3 gives 150 − 120 = 30px.
                val offsetX = binding.ivButton.width / 2 - AndroidUtils.dp2px(
                    requireActivity(),
                    40
                )
                val offsetY = AndroidUtils.dp2px(
                    requireActivity(),
                    10
                )
                viewModelState.show(
                    binding.clContent,
                    binding.ivButton,
                    offsetX,
                    offsetY
                )
            }
        })
        // The mode check sits inside the callback, so it reads mode as it is when the callback
        // runs, not when the click happened.
        binding.closeView.setOnClickListener {

            OverlayConfig.instance.requestSource { source ->
                if (1 == mode) {
                    EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 156))
                } else {
                    when (source) {
                        Source.WF -> {
                            EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 255))
                        }

                        Source.NF -> {
                            EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 191))
                        }

                        Source.DS -> {
                            EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 32))
                        }

                        Source.CQ -> {
                            val broadcaster = EventBroadcaster.instance
                            // inline-obfuscated string: chained XOR over the bytes
                            val bytes = byteArrayOf()
                            for (index in 25 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (4 xor bytes[0].toInt()).toByte()
                            broadcaster.send(String(bytes, Charsets.UTF_8))
                        }

                        else -> {
                        }
                    }
                }
            }
            // These run right after requestSource returns, so the result code and dismissal do not
            // wait on the source callback.
            setResultCode(-3)
            dismissAllowingStateLoss()
        }


        val isOn = (mode == 2)
        SliderController.instance.getInstance().formatValue(rewardAmount * 2)

        // Initial state draws the reward text with doubled false, then shows the slider's current
        // amount after a refresh.
        updateActionButton(isOn)
        refreshRewardView(false)
        val sliderCompanion1 = SliderController.instance.getInstance()
        sliderCompanion1.refresh()
        val selectedOdds = sliderCompanion1.getAmount()
        setAmountText(sliderCompanion1.formatValue(selectedOdds))
        binding.ivButton.setOnClickListener {
            // Mode 2 means the reward was already granted or passed in, so a click only reports
            // the source event and closes with -3.
            if (2 == mode) {
                OverlayConfig.instance.requestSource { source ->
                    when (source) {
                        Source.WF -> {
                            EventBroadcaster.instance.send(StringCipher.decode(byteArrayOf(), 183))
                        }

                        Source.NF -> {
                            EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 246))
                        }

                        Source.DS -> {
                            EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 191))
                        }

                        Source.CQ -> {
                            val broadcaster = EventBroadcaster.instance
                            // inline-obfuscated string: chained XOR over the bytes
                            val bytes = byteArrayOf()
                            for (index in 35 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (158 xor bytes[0].toInt()).toByte()
                            broadcaster.send(String(bytes, Charsets.UTF_8))
                        }

                        else -> {}
                    }

                }
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {
                // Mode 1 sends a fixed event before the reward video, independent of source.
                EventBroadcaster.instance.send(StringCipher.decode(
                    byteArrayOf(),
                    190))

                AdLoader.showRewardVideo(StringDecoder.decode(byteArrayOf(), 41), childFragmentManager) { status ->
                    when (status) {
                        // Setting mode to 2 first makes the next button click take the closing
                        // branch.
                        AdStatus.onReward -> {
                            mode = 2
                            updateActionButton(true)
                            // Worked in mode 1 terms: reward 2 with multiplier 3 gives current 6,
                            // which addAmount receives at the end of this branch.
                            val current = rewardAmount * multiplier
                            refreshRewardView(true)
                            val sliderCompanion1 = SliderController.instance.getInstance()
                            sliderCompanion1.refresh()
                            val selectedOdds = sliderCompanion1.getAmount()
                            // The amount text is set from the amount read before addAmount runs,
                            // so it shows the value prior to this reward.
                            setAmountText(sliderCompanion1.formatValue(selectedOdds))
                            SliderController.instance.getInstance().addAmount(current)
                        }

                        // On error the text comes from the string resource, which is then passed
                        // with a StringBuilder to BuilderDecoder.decode.
                        AdStatus.onError -> {
                            val msg = getString(R.string.ohd)
                            val string = msg
                            // 错误提示
                            binding.ivButton
                            BuilderDecoder.decode(byteArrayOf(), 57, StringBuilder(string), msg)
                        }

                        else -> {}
                    }
                }
            }
        }


        // Loads an ad into flAd with this fragment as host; the callback ignores every status.
        AdLoader.loadAd(StringCipher.decode(byteArrayOf(), 82), binding.flAd, this, callback = { })

    }

    /**
     * Mode 1 shows rewardAmount × multiplier and other modes show rewardAmount, but doubled true
     * always shows the multiplied value; with reward 2, multiplier 3 and mode 2, false shows
     * formatValue(2) and true formatValue(6).
     */
    fun refreshRewardView(doubled: Boolean) {
        val displayReward = if (1 == mode) {
            SliderController.instance.getInstance().formatValue(rewardAmount * multiplier)
        } else {
            SliderController.instance.getInstance().formatValue(rewardAmount)
        }
        val reward = if (doubled) SliderController.instance.getInstance().formatValue(rewardAmount * multiplier) else displayReward

        // 原始奖励
        binding.vOriginReward.visibility = if (1 == mode) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }

        // The raw Float is appended, so Kotlin's Float toString decides the format, such as 2.0
        // for 2.
        binding.tvOriginReward.text = StringDecoder.decode(byteArrayOf(), 76) + rewardAmount + ""

        // The text before the reward value differs between mode 1 and other modes.
        val prefix = if (1 == mode) {
            StringCipher.decode(byteArrayOf(), 61)
        } else {
            StringCipher.decode(byteArrayOf(), 207)
        }
        val bound = prefix + reward + "元"
        // Passes the full sentence, the reward substring, the number 39, a parsed colour and false
        // to highlightFirst, and the result becomes tvReward's text.
        val highlighted = highlightFirst(
            bound,
            reward,
            39,
            Color.parseColor(StringCipher.decode(byteArrayOf(), 239)),
            false
        )
        binding.tvReward.text = highlighted
    }

    /**
     * Puts a decoded prefix before the formatted amount that the callers read from
     * SliderController.
     */
    fun setAmountText(amount: String) {
        binding.tvAmount.text = StringDecoder.decode(byteArrayOf(), 50) + amount + ""
    }

    /**
     * When on, the button gets a fixed text with every compound drawable cleared; when off, the
     * text is passed through BuilderDecoder.decode if SdkBootstrap is not enabled.
     */
    fun updateActionButton(on: Boolean) {
        if (on) {
            binding.tvAction.text = StringDecoder.decode(byteArrayOf(), 24)
            binding.tvAction.setCompoundDrawables(null, null, null, null)
        } else {
            val originText = StringCipher.decode(byteArrayOf(), 86)
            var text = originText
            if (!SdkBootstrap.isEnabled()) {

                text = BuilderDecoder.decode(byteArrayOf(), 26, StringBuilder(), text)
            }
            binding.tvAction.text = text

        }
    }

    /**
     * The countdown is cancelled before super so the binding is still reachable when closeView is
     * used.
     */
    override fun onDestroyView() {
        binding.closeView.cancelCountDown()
        super.onDestroyView()
    }

    /**
     * Left empty, so this class releases nothing extra when views are released.
     */
    override fun releaseViews() {

    }
}
