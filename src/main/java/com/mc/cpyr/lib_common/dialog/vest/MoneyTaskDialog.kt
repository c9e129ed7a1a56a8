/*
 * A routed dialog fragment that shows a current money amount against a maximum, with highlighted
 * text, a progress view and an action button. In onActivityCreated it reads both amounts from the
 * fragment arguments, formats them into highlighted labels, and derives the remaining amount to
 * the maximum. It wires both buttons to dismiss and passes the values to the progress view. onStop
 * cancels that view's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.strings.StringDecoder
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

import kotlinx.coroutines.launch

import net.qgandroidvmk.dchctsapple.R

import app.strings.StringDecoder as oO0oo0OO
import app.strings.StringDecoder as oOoOoO0O

import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.common.ui.OptionFlags as ScreenUtils
import app.ui.feedback.DialogUtils.playZoomAnimation as highlightAll
import app.common.lib.core.databinding.DialogMoneyTaskBinding
import app.ui.dialog4.BindingDialogFragment
import com.app.client.main.util.MessageHelper
import app.common.lib.core.text.createHighlighted
import app.animation.highlightFirst
import app.bootstrap.SdkBootstrap
import common.android.util.helper.AndroidUtils as DensityUtils

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BindingDialogFragment<DialogMoneyTaskBinding>() {

    /**
     * Starts at INITIAL_VALUE (0) and is replaced from the arguments in onActivityCreated.
     */
    @JvmField
    var money = INITIAL_VALUE.toFloat()
    @JvmField
    var maxMoney = 0f

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    // Screen width minus a 74dp margin
    override fun getDialogWidth(): Int {
        // Example: on a 1080px-wide screen at density 3, 74dp is 222px, giving a width of 858px.
        return ScreenUtils.getScreenWidth() -
            DensityUtils.dp2px(AppComponentProvider.baseAppComponent.context(), 74)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogMoneyTaskBinding {
        return DataBindingUtil.inflate(inflater, R.layout.bmo, container, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fallback applies only when arguments is null, because Bundle.getFloat returns 0f for
        // a missing key.
        money = arguments?.getFloat(oO0oo0OO.decode(byteArrayOf(), 249)) ?: money
        maxMoney = arguments?.getFloat(oO0oo0OO.decode(byteArrayOf(), 194)) ?: maxMoney
        MessageHelper.showError()

        val moneyStr = String.format(Locale.getDefault(), oOoOoO0O.decode(byteArrayOf(), 42), money)
        binding.tvMoney.text = (moneyStr + "").highlightFirst(
            moneyStr, 63,
            Color.parseColor(oO0oo0OO.decode(byteArrayOf(), 62)), false
        )
        // The remaining amount is clamped at zero: money 3.5 and max 10 give 6.5, while money 12
        // and max 10 give 0.
        val nextMoney =  if (maxMoney>= money) maxMoney - money else 0f
        val nextMoneyStr = String.format(Locale.getDefault(), oOoOoO0O.decode(byteArrayOf(), 49), nextMoney)

        // toInt truncates, so a max of 9.9 shows as "9"; mMax below is truncated the same way.
        val maxMoneyStr = maxMoney.toInt().toString()
        val builder = StringBuilder()
        StringDecoder.decode(byteArrayOf(), 179, builder, nextMoneyStr)
        val content = builder.append(oOoOoO0O.decode(byteArrayOf(), 22))
            .append(maxMoneyStr).append('元').toString()
        // Both highlighted strings are the same objects used to build content, so they match the
        // text exactly and get one colour.
        binding.tvProgressTip.text = content.createHighlighted(
            arrayOf(nextMoneyStr, maxMoneyStr),
            Color.parseColor(oOoOoO0O.decode(byteArrayOf(), 129))
        )

        var btnText = oOoOoO0O.decode(byteArrayOf(), 59)
        // The button label goes through a second decode step only when SdkBootstrap reports
        // disabled.
        if (!SdkBootstrap.isEnabled()) {
            btnText = StringDecoder.decode(byteArrayOf(), 26, StringBuilder(), btnText)
        }
        binding.btnAction.text = btnText
        binding.btnAction.setOnClickListener {
            // Both clicks dismiss from viewLifecycleOwner's scope, so the launched job is bound to
            // the view's lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                dismiss()
            }
        }
        binding.ivClose.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                dismiss()
            }
        }

        binding.btnAction.highlightAll(viewLifecycleOwner)
        binding.cashProgress.mMoney = money
        binding.cashProgress.mMax = maxMoney.toInt()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling and clearing the animator stops the progress animation while the dialog is
        // stopped.
        binding.cashProgress.animator?.cancel()
        binding.cashProgress.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object {
        const val INITIAL_VALUE = 0

        init {
            oO0oo0OO.decode(byteArrayOf(), 10)
            oO0oo0OO.decode(byteArrayOf(), 178)
            oO0oo0OO.decode(byteArrayOf(), 76)
        }
    }
}
