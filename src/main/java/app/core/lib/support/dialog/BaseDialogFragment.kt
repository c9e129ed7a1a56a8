package app.core.lib.support.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose content is the binding of [createBinding], drawn on
 * [backgroundDrawable]; [dialogStyle]/[animationStyle] give a theme and window animations
 * (-1 for none), [onDialogClosed] runs once it is dismissed, and [setResult] hands a result
 * code to the hosting activity.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun backgroundDrawable(): Drawable

    open fun dialogStyle(): Int = -1

    open fun animationStyle(): Int = -1

    open fun onDialogClosed() {
    }

    fun setResult(resultCode: Int) {
        activity?.setResult(resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (dialogStyle() != -1) setStyle(STYLE_NO_TITLE, dialogStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(backgroundDrawable())
            if (animationStyle() != -1) window.setWindowAnimations(animationStyle())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogClosed()
    }
}
