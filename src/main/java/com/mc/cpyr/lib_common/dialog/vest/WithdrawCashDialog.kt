/*
 * Shows a withdrawal prompt as a routed dialog fragment. Once the activity is created, it sends a
 * broadcast event and reads the current amount and the maximum from its arguments. It then fills
 * the bound views: a message with the maximum highlighted, a line ending with the app's label, a
 * confirm button whose text depends on whether the amount has reached the maximum, and the pw
 * view's fields. The confirm and close buttons each get a listener holding this dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.common.ui.OptionFlags
import app.dialog.vest.listeners.WithdrawCashConfirmListener
import app.dialog.vest.listeners.WithdrawCashCloseListener
import app.ui.dialog4.BindingDialogFragment
import app.ui.common.base.databinding.fmt_withdrawBinding
import app.strings.StringDecoder as BuilderDecoder
import app.ui.feedback.DialogUtils.playZoomAnimation
import app.animation.highlightFirst
import app.bootstrap.EventBroadcaster
import common.android.util.helper.AndroidUtils
import app.strings.StringDecoder

/**
 * Registered with ARouter under this path, so callers can build the dialog by path instead of by
 * class.
 */
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BindingDialogFragment<fmt_withdrawBinding>() {

    /**
     * Amount read from the arguments; it keeps its previous value, 0 by default, when no arguments
     * are set.
     */
    var money = 0f

    var maxMoney = 0f

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Runs once when the companion is first initialized; the decoded results are discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 98)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 7)
            StringDecoder.decode(byteArrayOf(), 207)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): fmt_withdrawBinding {
        return fmt_withdrawBinding.inflate(inflater, container, false)
    }

    // Screen width minus a 74dp margin
    override fun getDialogWidth(): Int {
        return OptionFlags.getScreenWidth() - AndroidUtils.dp2px(AppComponentProvider.baseAppComponent.context(), 74)
    }

    override fun releaseViews() {

    }

    override fun getBackgroundDrawable(): Drawable? {
        // Transparent, so only the layout's own background is drawn around the content.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 228))
        // Both values are read before any text is built, since every view below depends on them.
        arguments?.let {
            money = it.getFloat(ObfuscatedStringDecoder.decode(byteArrayOf(), 24))
            maxMoney = it.getFloat(StringDecoder.decode(byteArrayOf(), 162))
        }

        // toInt truncates, so 99.9 gives "99". The same text is put into the builder and passed to
        // highlightFirst as the part to colour.
        val maxText = maxMoney.toInt().toString()
        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 193, builder, maxText)
        val str = BuilderDecoder.decode(byteArrayOf(), 200, builder)
        with(binding) {
            tvWithdraw.run {
                text = str.highlightFirst(
                    maxText,
                    63,
                    Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 127)),
                    false
                )
            }
        }

        val appTextBuilder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 171))

        // Any exception is printed and the name falls back to empty. This includes a null
        // applicationInfo on the !! or a labelRes of 0, which getString cannot resolve.
        val appName = try {
            val packageManager: PackageManager = AppComponentProvider.baseAppComponent.context().packageManager
            val packageInfo: PackageInfo =
                packageManager.getPackageInfo(AppComponentProvider.baseAppComponent.context().packageName, 0)
            val labelRes = packageInfo.applicationInfo!!.labelRes
            AppComponentProvider.baseAppComponent.context().resources.getString(labelRes)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }

        binding.tvApp.text = BuilderDecoder.decode(byteArrayOf(), 43, appTextBuilder.append(appName))

        // Equal counts as reached: with money 10 and maxMoney 10, the first text is used.
        if (money >= maxMoney) {
            with(binding.confirm) {
                text = StringDecoder.decode(byteArrayOf(), 28)
            }
        } else {
            binding.confirm.text = StringDecoder.decode(byteArrayOf(), 167)
        }

        binding.confirm.playZoomAnimation(this)

        with(binding.confirm) {
            setOnClickListener(WithdrawCashConfirmListener(this@WithdrawCashDialog))
        }
        with(binding.withdrawClose) {
            setOnClickListener(WithdrawCashCloseListener(this@WithdrawCashDialog))
        }


        // pw gets the amount as a float but the maximum truncated the same way as maxText.
        binding.pw.run {
            mMoney = money
            mMax = maxMoney.toInt()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
