package app.download.main.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The charging-progress screen's popup menu: set [context] and [layoutRes] (or [contentView]),
 * [create] makes it and lets [actionListener] bind its content; [show] drops it down below an
 * anchor, [isShowing] tells whether it is up, [dismiss] closes it and [dismissListener] runs once
 * it closes.
 */
class ActionConsumer {

    /** Binds the popup's content view once it is made. */
    interface Binder {
        fun bind(view: View, holder: ActionConsumer)
    }

    var context: Context? = null
    var contentView: View? = null
    var layoutRes: Int = 0
    var focusable: Boolean = false
    var outsideTouchable: Boolean = false
    var actionListener: Binder? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    private var window: PopupWindow? = null

    fun create(): PopupWindow {
        val content = contentView ?: LayoutInflater.from(context).inflate(layoutRes, null)
        contentView = content
        actionListener?.bind(content, this)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
        popup.isOutsideTouchable = outsideTouchable
        popup.setOnDismissListener(dismissListener)
        window = popup
        return popup
    }

    fun isShowing(): Boolean = window?.isShowing == true

    fun show(anchor: View, xOffset: Int, yOffset: Int) {
        (window ?: create()).showAsDropDown(anchor, xOffset, yOffset)
    }

    fun dismiss() {
        window?.dismiss()
    }
}
