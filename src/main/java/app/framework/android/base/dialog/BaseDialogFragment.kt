package app.framework.android.base.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The same dialog fragment as [app.core.lib.support.dialog.BaseDialogFragment], under the member
 * names its callers here override: content from [inflateBinding], drawn on [getDialogBackground];
 * [getWindowStyle]/[getWindowAnimations] give a theme and window animations (-1 for none), and
 * [onDismissed] runs once it is dismissed.
 */
abstract class BaseDialogFragment : app.core.lib.support.dialog.BaseDialogFragment() {

    abstract fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    abstract fun getDialogBackground(): Drawable

    open fun onDismissed() {
    }

    open fun getWindowStyle(): Int = -1

    open fun getWindowAnimations(): Int = -1

    fun setRequestedOrientation(orientation: Int) {
        activity?.requestedOrientation = orientation
    }

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateBinding(inflater, container)

    final override fun backgroundDrawable() = getDialogBackground()

    final override fun dialogStyle() = getWindowStyle()

    final override fun animationStyle() = getWindowAnimations()

    final override fun onDialogClosed() = onDismissed()
}
