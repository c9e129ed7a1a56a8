package app.download.main.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup menu: set [context] and either [contentView] or [layoutRes], then [create] it. Each entry
 * of the content (each child of its root) reports clicks to [actionListener]; [dismissListener]
 * runs once it closes. [show] drops it down below an anchor view.
 */
class ActionConsumer {

    var context: Context? = null
    var contentView: View? = null
    var layoutRes: Int = 0
    var focusable: Boolean = false
    var outsideTouchable: Boolean = false
    var actionListener: View.OnClickListener? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    private var window: PopupWindow? = null

    fun create(): PopupWindow {
        val content = contentView ?: LayoutInflater.from(context).inflate(layoutRes, null)
        contentView = content
        actionListener?.let { listener ->
            if (content is ViewGroup) {
                for (i in 0 until content.childCount) content.getChildAt(i).setOnClickListener(listener)
            } else {
                content.setOnClickListener(listener)
            }
        }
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
