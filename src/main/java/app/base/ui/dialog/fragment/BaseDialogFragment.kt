package app.base.ui.dialog.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose content is the binding of [createBinding]; its window is placed by
 * [dialogGravity], sized by [dialogWidth]/[dialogHeight] and drawn on [transparentBackground]
 * (the theme's background when null). [setResultCode] keeps the code the dialog ends with
 * ([resultCode]); [onDialogReset] runs when its view goes.
 */
abstract class BaseDialogFragment : DialogFragment() {

    var resultCode: Int = 0
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open val dialogGravity: Int
        get() = Gravity.CENTER

    open val dialogWidth: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val transparentBackground: Drawable?
        get() = null

    open fun onDialogReset() {
    }

    fun setResultCode(code: Int) {
        resultCode = code
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            transparentBackground?.let { window.setBackgroundDrawable(it) }
            window.setGravity(dialogGravity)
            window.setLayout(dialogWidth, dialogHeight)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDialogReset()
    }
}
