package app.common.core.base.dialog

/**
 * The same result dialog as [app.base.core.ui.dialog.BaseDialogFragment], under the member name its
 * callers here override: [onDismissCleanup] runs once it is dismissed.
 */
abstract class BaseDialogFragment : app.base.core.ui.dialog.BaseDialogFragment() {

    open fun onDismissCleanup() {
    }

    final override fun onDismiss() = onDismissCleanup()
}
