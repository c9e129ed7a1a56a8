/*
 * Shows a reward dialog with the amount from the "param_money" argument and the current value of
 * BalanceLoader.balanceLiveData. BasePopupDialog drives the lifecycle: inflateBinding creates the
 * binding, createObserver supplies the result observer, and onActivityCreated then fills the
 * views. The confirm button hands control to NegativeClickListener, which reports -1 and
 * dismisses.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.config.loader.AnswerConfig as BalanceLoader
import app.databinding.VestBaseDialogNewBodyBinBinding
import app.gold.popup.BasePopupDialog
import app.ui.feedback.DialogUtils
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * Gold Dialog Fragment
 *
 * Displays a gold reward dialog with a confirm button.
 */
class GoldDialogFragment internal constructor() : BasePopupDialog<Int>() {

    /**
     * Assigned in inflateBinding, so any read before that call throws.
     */
    private lateinit var binding: VestBaseDialogNewBodyBinBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = VestBaseDialogNewBodyBinBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogUtils.configureDialog(this)
        EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 116))


        // 动态获取参数
        val param = arguments?.getString("param_money")

        // 设置文本内容
        binding.itemMoney.text = "+$param"
        // A missing argument leaves param null and the text shows "null"; the balance prints
        // "null" too while the LiveData holds no value.
        binding.textView6.text =
            "${BalanceLoader.balanceLiveData.value}$param"

        // 设置确认按钮点击监听
        binding.btnConfirm.setOnClickListener(NegativeClickListener(this))
    }

    /**
     * Outside touches don't close this dialog, while isCancelable still returns true.
     */
    override fun isDismissOnTouchOutside(): Boolean = false

    override fun isCancelable(): Boolean = true

    override fun onDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
