package app.core.base.ui.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

/**
 * The same result dialog as [app.base.core.ui.dialog.BaseDialogFragment], under the member names
 * its callers here use: [showDialog] shows it and returns the codes given to [setResultCode];
 * content from [inflateBinding], drawn on [getBackgroundDrawable], with window animations
 * [getPopupAnimStyle] and gravity [getWindowGravity] (-1 for none); [onCancelled] runs once it is
 * dismissed.
 */
abstract class BaseDialogFragment : app.base.core.ui.dialog.BaseDialogFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getBackgroundDrawable(): Drawable

    open fun getPopupAnimStyle(): Int = -1

    open fun getWindowGravity(): Int = -1

    open fun onCancelled() {
    }

    fun showDialog(manager: FragmentManager, tag: String?) = showForResult(manager, tag)

    fun setResultCode(code: Int) = deliverResult(code)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) = inflateBinding(inflater, container)

    final override fun createBackgroundDrawable() = getBackgroundDrawable()

    final override fun onDismiss() = onCancelled()

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            if (getPopupAnimStyle() != -1) window.setWindowAnimations(getPopupAnimStyle())
            if (getWindowGravity() != -1) window.setGravity(getWindowGravity())
        }
    }
}
