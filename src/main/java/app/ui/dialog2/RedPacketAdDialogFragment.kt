/*
 * Shows a red packet dialog that styles the "param_money" amount with three spans and loads an ad
 * into its holder view. The binding is created in inflateBinding and must exist before
 * onActivityCreated reads it. A confirm tap goes to PositiveClickListener, which reports 1 as the
 * result and dismisses, so this dialog and GoldDialogFragment differ in the result they report.
 */
package app.ui.dialog2

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.status.callback.AdLoader
import app.bootstrap.EventBroadcaster
import app.databinding.VestBaseDialogNewBodyReaBinding
import app.gold.popup.BasePopupDialog
import app.ui.span.ColorSpan
import app.ui.span.SizeSpan
import app.ui.span.SpanBuilder
import app.ui.span.TextStyleSpan
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import app.strings.StringDecoder

/**
 * Red Packet Ad Dialog
 *
 * Displays a dialog with a red packet ad and a confirm button.
 */
class RedPacketAdDialogFragment internal constructor() : BasePopupDialog<Int>() {

    private lateinit var binding: VestBaseDialogNewBodyReaBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = VestBaseDialogNewBodyReaBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 38))

        // 动态获取参数并设置文本
        val param = arguments?.getString("param_money")
        // toString on a null argument yields "null", so text is never null even when the argument
        // is absent.
        val text = param.toString()

        val spanBuilder = SpanBuilder()
        // The amount replaces the builder's spannable only when that spannable is empty, so the
        // style, size and color spans below all target this text.
        if (spanBuilder.spannable.length == 0) {
            spanBuilder.spannable = SpannableString(text)
        }
        spanBuilder.setSpan(TextStyleSpan(spanBuilder, 1), text)
        spanBuilder.setSpan(SizeSpan(spanBuilder, 60), text)
        val color = Color.parseColor("")
        spanBuilder.setSpan(ColorSpan(spanBuilder, color), text)
        binding.textView9.text = spanBuilder.spannable
        // 设置点击监听
        binding.btnConfirm.setOnClickListener(PositiveClickListener(this))
        // Loads the "load_msg" ad into flAdHolder, passing this fragment; status updates go to
        // AdStatusCallback, which discards them, so ad failures leave the dialog unchanged.
        AdLoader.loadAd("load_msg", container = binding.flAdHolder, this, callback = AdStatusCallback)

    }



    override fun isDismissOnTouchOutside(): Boolean = false

    override fun isCancelable(): Boolean = true

    override fun onDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
