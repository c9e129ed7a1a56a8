package app.base.core.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The dialog fragment of [app.common.base.ui.dialog.BaseDialogFragment] under the member names its
 * callers here override: content from [inflateBinding] on a transparent background, sized by
 * [dialogWidth]/[dialogHeight]; [initData] runs once the view is made.
 */
abstract class BaseDialogFragment : app.common.base.ui.dialog.BaseDialogFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun dialogWidth(): Int = super.getWindowWidth()

    open fun dialogHeight(): Int = super.getWindowHeight()

    open fun initData() {
    }

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = inflateBinding(inflater, container)

    override fun createBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    final override fun getWindowWidth() = dialogWidth()

    final override fun getWindowHeight() = dialogHeight()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
