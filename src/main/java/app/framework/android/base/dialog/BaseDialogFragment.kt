package app.framework.android.base.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose content is the binding of [inflateBinding], drawn on
 * [getDialogBackground]; [getWindowStyle]/[getWindowAnimations] give a theme and window
 * animations (-1 for none), and [onDismissed] runs once it is dismissed.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    abstract fun getDialogBackground(): Drawable

    open fun onDismissed() {
    }

    open fun getWindowStyle(): Int = -1

    open fun getWindowAnimations(): Int = -1

    fun setRequestedOrientation(orientation: Int) {
        activity?.requestedOrientation = orientation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getWindowStyle() != -1) setStyle(STYLE_NO_TITLE, getWindowStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(getDialogBackground())
            if (getWindowAnimations() != -1) window.setWindowAnimations(getWindowAnimations())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
