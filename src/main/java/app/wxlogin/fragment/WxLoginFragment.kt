/*
 * Builds a dialog that lets the user start WeChat authorization after accepting agreements shown
 * as tappable text. inflateBinding runs first and stores binding, and onActivityCreated then uses
 * it to wire the login button, the agreement text, the checkbox and the close button. The one
 * piece of shared state is protocolAccepted. The checkbox listener flips it, and the login click
 * reads it to choose between a warning toast and wxManager.authorize. addClickableSpan turns
 * phrases in a string resource into spans whose taps run AgreementClickAction handlers.
 */
package app.wxlogin.fragment

import app.strings.StringDecoder
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.core.common.di.holder.AppComponentHolder as AppGlobals
import app.base.core.common.dialog.BaseDialogFragment
import app.bootstrap.EventBroadcaster
import app.feature.mine.ui.databinding.RunMineWeixinDialogBinding
import app.feature.mine.ui.viewmodel.MineViewModel
import app.navigation.ViewClicks
import app.ui.feedback.ToastUtils
import com.mc.cpyr.wxsdk.WXManager
import common.android.util.helper.AndroidUtils
import net.qgandroidvmk.dchctsapple.R
import unnamed.AgreementClickAction

/**
 * 微信登录弹窗
 *
 * 功能：
 * 1. 微信授权登录
 * 2. 用户协议展示和勾选确认
 *
 * UI设计：
 * - 弹窗式布局，宽度310dp，高度295dp
 * - 协议文本中的可点击部分使用ClickableSpan实现
 */
class WxLoginFragment : BaseDialogFragment() {

    lateinit var binding: RunMineWeixinDialogBinding
    val viewModel: MineViewModel by AndroidUtils.createLazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[MineViewModel::class.java]
    }

    /** 微信SDK管理器 */
    val wxManager: WXManager by AndroidUtils.createLazy {
        // requireContext and requireActivity throw if the fragment is detached, so this must first
        // be read while it is attached; here that happens in the login click.
        WXManager(requireContext(), requireActivity())
    }

    /** 协议是否同意的标志 */
    var protocolAccepted: Boolean = true

    override fun initData() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Assigning binding here is required because the lateinit access in onActivityCreated
        // throws if inflation has not run yet.
        binding = RunMineWeixinDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun dialogWidth(): Int {
        // 310 dp is converted to pixels with the app-wide context, so the result depends on screen
        // density.
        return AndroidUtils.dp2px(AppGlobals.baseAppComponent.context(), 310)
    }

    override fun dialogHeight(): Int {
        return AndroidUtils.dp2px(AppGlobals.baseAppComponent.context(), 295)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 64))

        // 微信登录按钮点击
        ViewClicks.debouncedClicks(binding.wxLoginBtn) {
            EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 189))
            if (!protocolAccepted) {
                ToastUtils.showWarningToast("需要同意协议")
            } else {
                // 调用微信授权
                wxManager.authorize({
                })
            }
        }

        // 用户协议和隐私协议点击
        val protocolText = AppGlobals.getText(R.string.a30)
        val spb = SpannableStringBuilder(protocolText)
        addClickableSpan(spb, "《用户协议》", AgreementClickAction.USER_AGREEMENT)
        addClickableSpan(spb, "", AgreementClickAction.PRIVACY_AGREEMENT)
        binding.wxProtocolTv.text = spb
        // Without LinkMovementMethod the spans would still draw, but taps on them would never
        // reach onClick.
        binding.wxProtocolTv.movementMethod = LinkMovementMethod.getInstance()

        // 协议勾选框切换
        binding.wxAgreeIv.setOnClickListener {
            // The flag and the icon change together: xig means not accepted and hai means
            // accepted.
            if (protocolAccepted) {
                binding.wxAgreeIv.setImageResource(R.drawable.xig)
                protocolAccepted = false
            } else {
                binding.wxAgreeIv.setImageResource(R.drawable.hai)
                protocolAccepted = true
            }
        }

        // 关闭对话框
        binding.wxCloseBtn.setOnClickListener {
            // Using the allowing-state-loss variant avoids an IllegalStateException when the tap
            // arrives after the state is saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * 为协议文本中的指定内容添加可点击效果
     *
     * @param spb SpannableStringBuilder对象
     * @param target 需要添加点击效果的目标文本
     * @param action 点击时的回调
     */
    fun addClickableSpan(spb: SpannableStringBuilder, target: String, action: () -> Unit) {
        // Only the first occurrence gets a span. For example, in "Read 《用户协议》" start is 5 and end
        // is 5 + 6 = 11.
        val start = spb.indexOf(target)
        // If the phrase is missing, the text is left without a span and no error is raised.
        if (start == -1) return

        spb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    // A transparent highlight stops the pressed-state color from being drawn
                    // behind the span.
                    widget.highlightColor = Color.TRANSPARENT
                }
                action.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The span takes the TextView's link color and an underline so that it looks like
                // a link.
                ds.color = ds.linkColor
                ds.isUnderlineText = true
            }
        }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
