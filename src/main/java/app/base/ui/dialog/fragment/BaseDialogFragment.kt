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
 * [dialogGravity], sized by [windowWidth]/[windowHeight] ([dialogWidth]/[peekHeight] unless
 * overridden) and drawn on [backgroundDrawable] ([transparentBackground] unless overridden; the
 * theme's background when null). [initData] and [onSetup] run once the view is created, [onDialogReset] when it
 * goes; [setResultCode] keeps the code the dialog ends with ([resultCode]).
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

    open fun backgroundDrawable(): Drawable? = transparentBackground

    open fun windowWidth(): Int = dialogWidth

    /** The height the window shows at ([dialogHeight] unless overridden). */
    open val peekHeight: Int
        get() = dialogHeight

    /** The window's background ([backgroundDrawable] () unless overridden). */
    open val backgroundDrawable: Drawable?
        get() = backgroundDrawable()

    open fun windowHeight(): Int = peekHeight

    open fun initData() {
    }

    open fun onDialogReset() {
    }

    /** Runs once the view is made, after [initData]. */
    open fun onSetup() {
    }

    fun setResultCode(code: Int) {
        resultCode = code
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        onSetup()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            backgroundDrawable?.let { window.setBackgroundDrawable(it) }
            window.setGravity(dialogGravity)
            window.setLayout(windowWidth(), windowHeight())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDialogReset()
    }
}
