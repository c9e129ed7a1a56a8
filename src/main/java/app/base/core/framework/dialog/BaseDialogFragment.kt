package app.base.core.framework.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.result.DialogResult

/**
 * A dialog fragment whose content is the binding of [createBinding], drawn on
 * [getBackgroundDrawable] with the theme [getThemeResId] (-1 for none), [setWindowWidth] wide and
 * [getContentHeightMode] high. [createScope] shows it and returns the [DialogResult] it delivers
 * to: -1 the first time it starts, 0 when it is cancelled. [onLoadingHidden] runs once it is dismissed.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private val result = DialogResult()
    private var windowWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var started = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getThemeResId(): Int = -1

    open fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    open fun getContentHeightMode(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onLoadingHidden() {
    }

    fun setWindowWidth(width: Int) {
        windowWidth = width
        dialog?.window?.setLayout(windowWidth, getContentHeightMode())
    }

    fun createScope(manager: FragmentManager, tag: String): DialogResult {
        show(manager, tag)
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getThemeResId() != -1) setStyle(STYLE_NO_TITLE, getThemeResId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(getBackgroundDrawable())
            window.setLayout(windowWidth, getContentHeightMode())
        }
        if (!started) {
            started = true
            result.deliver(-1)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        result.deliver(0)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onLoadingHidden()
    }
}
