/*
 * Shows the builder's content in a white rounded card under the anchor, turning each dp setting
 * into pixels with the screen density. show makes a new PopupWindow each time and wires the
 * builder's listeners to it. dismiss marks the bubble as closed on purpose, and resume shows it
 * again only when it went away some other way.
 */
package app.chat.main.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import app.chat.feature.popup.builder.ChartPopupBuilder

/**
 * Guide bubble of the chat home: shows [ChartPopupBuilder.content] in a rounded card below
 * [ChartPopupBuilder.anchor]. Made by [ChartPopupBuilder.build].
 */
class ChartPopup internal constructor(
    private val builder: ChartPopupBuilder,
    private val activity: Activity,
) {
    private var window: PopupWindow? = null
    private var dismissedByUser = false

    val isShowing: Boolean
        get() = window?.isShowing == true

    fun show(activity: Activity = this.activity) {
        val anchor = builder.anchor ?: return
        if (activity.isFinishing || isShowing) return
        // Example: a cornerRadius of 8 at density 3 draws a 24 px radius; padding, width and
        // margin are cut down to whole pixels.
        val density = activity.resources.displayMetrics.density
        val card = FrameLayout(activity)
        card.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = builder.cornerRadius * density
        }
        card.elevation = builder.elevation * density
        // The start padding is used on both sides, because the builder has no end setting.
        card.setPadding(
            (builder.paddingStart * density).toInt(),
            (builder.paddingTop * density).toInt(),
            (builder.paddingStart * density).toInt(),
            (builder.paddingBottom * density).toInt(),
        )
        builder.content?.let { content ->
            (content.parent as? ViewGroup)?.removeView(content)
            card.addView(content)
            // The bubble closes unless the listener returns false; with no listener, a tap always
            // closes it.
            content.setOnClickListener { view ->
                if (builder.clickListener?.onClick(view) != false) dismiss()
            }
        }
        val popup = PopupWindow(
            card,
            if (builder.width > 0) (builder.width * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            builder.focusable,
        )
        popup.isOutsideTouchable = builder.options.outsideTouchable
        popup.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                val listener = builder.stateListener
                if (listener != null && listener.onChanged(anchor, popup.isShowing)) {
                    dismiss()
                    return@setTouchInterceptor true
                }
            }
            false
        }
        // Runs on every close of this window, whether through dismiss() or by the window itself.
        popup.setOnDismissListener { builder.popupCallback?.onDismiss() }
        window = popup
        dismissedByUser = false
        popup.showAsDropDown(anchor, 0, (builder.margin * density).toInt(), Gravity.START)
        builder.popupCallback?.onShow()
    }

    /** Shows the bubble again when it went away without being dismissed here. */
    fun resume() {
        if (!dismissedByUser && !isShowing) show(activity)
    }

    fun dismiss() {
        // This is set before closing, so resume does not bring back a bubble that was closed here.
        dismissedByUser = true
        window?.dismiss()
        window = null
    }

    /** The anchor this bubble points at. */
    fun anchorView(): View? = builder.anchor
}
