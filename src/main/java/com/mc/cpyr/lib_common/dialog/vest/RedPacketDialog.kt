/*
 * Shows a reward dialog, reachable by a router path, that reads an award amount, a current money
 * value and a maximum from its arguments and renders them into a data-bound layout.
 * onActivityCreated does all the setup once the binding exists. It builds the award message with a
 * sized, highlighted amount, animates the bonus text, labels the maximum and wires both buttons to
 * listener objects that hold this dialog. The progress layout receives the same money and maximum,
 * and onStop cancels and drops that layout's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route

import common.android.util.helper.AndroidUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.common.ui.OptionFlags
import app.ui.dialog4.BindingDialogFragment
import app.animation.tween.ValueAnimatorDriver
import app.common.core.ui.databinding.StepRewardConfig
import app.dialog.vest.listeners.RedPacketDataObserver
import app.dialog.vest.listeners.RedPacketCancelListener
import app.dialog.vest.listeners.RedPacketCloseListener
import app.ui.feedback.DialogUtils.playZoomAnimation
import app.strings.StringDecoder as BuilderDecoder
import app.game.odds.BagConfigBase as SliderController

import app.strings.StringDecoder

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BindingDialogFragment<StepRewardConfig>() {
    /**
     * These three fields are filled from arguments. They stay 0f, 0f and 0 when arguments are null
     * or a key is missing, since Bundle getters return zero defaults.
     */
    var awardAmount = 0f
    var currentMoney = 0f
    var maxAmount = 0

    /**
     * A transparent window background means only the inflated layout is visible.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    // Screen height minus a 74dp margin.
    override fun getDialogHeight(): Int {
        return OptionFlags.getScreenHeight() - AndroidUtils.dp2px(AppComponentProvider.baseAppComponent.context(), 74)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StepRewardConfig {
        return DataBindingUtil.inflate<StepRewardConfig>(inflater, net.qgandroidvmk.dchctsapple.R.layout.pfl, container, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            awardAmount = it.getFloat(StringDecoder.decode(byteArrayOf(), 85))
            currentMoney = it.getFloat(ObfuscatedStringDecoder.decode(byteArrayOf(), 225))
            maxAmount = it.getInt(StringDecoder.decode(byteArrayOf(), 142))
        }

        // A zero award, including the no-arguments case, shows a fixed message instead of the
        // spanned amount.
        if (awardAmount == 0f) (binding as StepRewardConfig).amountText.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 32)
        else {
            val amount = SliderController.getInstance().formatValue(awardAmount)
            val text = BuilderDecoder.decode(byteArrayOf(), 1, StringBuilder(), amount)
            // Color.parseColor throws IllegalArgumentException for an unparsable string, so this
            // decoded value must be a valid color.
            val highlightColor = Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 70))
            val spannable = SpannableString(text)
            // Enlarge and highlight the amount inside the message.
            if (highlightColor != 0) {
                // indexOf finds the first occurrence. If the formatted amount "12.5" starts at
                // index 4, both spans cover 4 to 8. A result of -1, meaning the amount is not in
                // the text, adds no spans.
                val start = text.indexOf(amount)
                if (start >= 0) {
                    // AbsoluteSizeSpan(15, true) sets a size of 15dp. The exclusive flags keep
                    // text inserted at either edge outside the span.
                    spannable.setSpan(
                        AbsoluteSizeSpan(15, true),
                        start,
                        amount.length + start,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        BackgroundColorSpan(highlightColor),
                        start,
                        amount.length + start,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            (binding as StepRewardConfig).amountText.text = spannable
        }

        val driver = ValueAnimatorDriver(viewLifecycleOwner, RedPacketDataObserver(this))
        // The driver is given viewLifecycleOwner and reports to a RedPacketDataObserver holding
        // this dialog. It animates bonusText with a 1000L duration argument and currentMoney.
        driver.animate((binding as StepRewardConfig).bonusText, 1000L, 66.01f, currentMoney)
        (binding as StepRewardConfig).maxText.text = BuilderDecoder.decode(byteArrayOf(), 12, StringBuilder().append('满').append(maxAmount))
        (binding as StepRewardConfig).actionButton.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 252)
        (binding as StepRewardConfig).actionButton.setOnClickListener(RedPacketCloseListener(this))
        (binding as StepRewardConfig).closeButton.setOnClickListener(RedPacketCancelListener(this))
        (binding as StepRewardConfig).actionButton.playZoomAnimation(this)

        (binding as StepRewardConfig).progressLayout.mMoney = currentMoney
        (binding as StepRewardConfig).progressLayout.mMax = maxAmount
    }

    override fun onStop() {
        super.onStop()
        (binding as StepRewardConfig).progressLayout.run {
            // The layout's animator is cancelled and then nulled, so a stopped dialog keeps no
            // running animation and releases the reference.
            animator?.cancel()
            animator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 243)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 43)
            StringDecoder.decode(byteArrayOf(), 241)
            StringDecoder.decode(byteArrayOf(), 58)
        }
    }
}
