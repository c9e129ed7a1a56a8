package app.base.lib.core.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The dialog fragment of [app.common.base.ui.dialog.BaseDialogFragment] under the member names its
 * callers here override: content from [createDataBinding], drawn on [backgroundDrawable]
 * (transparent when none); [onDialogShown] runs each time its window is shown.
 */
abstract class BaseDialogFragment : app.common.base.ui.dialog.BaseDialogFragment() {

    abstract fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract val backgroundDrawable: Drawable?

    open fun onDialogShown() {
    }

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = createDataBinding(inflater, container)

    final override fun createBackgroundDrawable(): Drawable = backgroundDrawable ?: ColorDrawable(Color.TRANSPARENT)

    override fun onStart() {
        super.onStart()
        onDialogShown()
    }
}
