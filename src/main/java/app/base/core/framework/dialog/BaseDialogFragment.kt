package app.base.core.framework.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.result.DialogResult

/**
 * A dialog fragment whose content is the binding of [createBinding], drawn on
 * [getBackgroundDrawable] with the theme [getThemeResId] (-1 for none), [setWindowWidth] wide and
 * [getContentHeightMode] high. [createScope] shows it and returns the [DialogResult] it delivers
 * to: -1 the first time it starts, 0 when it is cancelled. [onLoadingHidden] runs once it is dismissed.
 * The binding dialog of app.common.base.ui.dialog under this shape's hook names.
 */
abstract class BaseDialogFragment : app.common.base.ui.dialog.BaseDialogFragment() {

    private val result = DialogResult()
    private var windowWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var started = false

    open fun getThemeResId(): Int = -1

    open fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    open fun getContentHeightMode(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun onLoadingHidden() {
    }

    final override fun createBackgroundDrawable(): Drawable = getBackgroundDrawable()

    final override fun getWindowWidth(): Int = windowWidth

    final override fun getWindowHeight(): Int = getContentHeightMode()

    final override fun onDismissComplete() = onLoadingHidden()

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

    override fun onStart() {
        super.onStart()
        if (!started) {
            started = true
            result.deliver(-1)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        result.deliver(0)
    }
}
