package app.feature.ui.main.module.battery.fragment.action

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The charge screen's popup menu: set [context] and [layoutId], then [show] makes it, letting
 * [listener] bind the inflated content; [showState] drops it down below an anchor view, [isActive]
 * tells whether it is up, [onHide] closes it and [viewHolder] runs once it closes.
 */
open class ActionConsumer {

    /** Binds the popup's content view once it is inflated. */
    interface Binder {
        fun bindView(view: View, consumer: ActionConsumer)
    }

    var context: Context? = null
    var layoutId: Int = 0
    var title: CharSequence? = null
    var cancelable: Boolean = false
    var dismissOnTouch: Boolean = false
    var listener: Binder? = null
    var viewHolder: PopupWindow.OnDismissListener? = null

    private var window: PopupWindow? = null

    fun show(): PopupWindow {
        val content = LayoutInflater.from(context).inflate(layoutId, null)
        listener?.bindView(content, this)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, cancelable)
        popup.isOutsideTouchable = dismissOnTouch
        popup.setOnDismissListener(viewHolder)
        window = popup
        return popup
    }

    fun isActive(): Boolean = window?.isShowing == true

    fun showState(anchor: View, xOffset: Int, yOffset: Int) {
        (window ?: show()).showAsDropDown(anchor, xOffset, yOffset)
    }

    fun onHide() {
        window?.dismiss()
    }
}
