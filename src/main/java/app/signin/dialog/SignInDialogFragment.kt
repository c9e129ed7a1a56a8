/*
 * Shows a full-screen dialog with a transparent background. createView inflates its layout through
 * the ActionConsumer binding and keeps it in the binding field. onActivityCreated then wires the
 * close and confirm buttons, and either one dismisses the dialog. onDestroyView sets a result code
 * of -1 before the base class tears the view down.
 */
package app.signin.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.common.core.ui.BaseDialogFragment
import app.signin.binding.ActionConsumer
import androidx.databinding.DataBindingComponent
import app.strings.StringDecoder as ObfuscatedStringDecoder

/**
 * 透明背景的弹框，点击任一按钮即关闭。
 */
class SignInDialogFragment : BaseDialogFragment() {
    /**
     * Assigned only in createView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionConsumer

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Loads the binding class and the default binding component before inflating
        val bindingFlag = ActionConsumer.bindingFlag
        val dataBinder: DataBindingComponent? = DataBindingUtil.getDefaultComponent()
        // attachToParent is false, so the root comes back unattached to container, and a null
        // DataBindingComponent is passed.
        val binding: ActionConsumer = DataBindingUtil.inflate(
            inflater,
            net.qgandroidvmk.dchctsapple.R.layout.ki4,
            container,
            false,
            null
        )
        this.binding = binding
        return binding
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onPostDismiss() {
        // do nothing
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dismissAllowingStateLoss lets the dismiss go through after the host has saved its state,
        // where plain dismiss would throw IllegalStateException.
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        setResultCode(-1)
        super.onDestroyView()
    }

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 85)
        }
    }
}
