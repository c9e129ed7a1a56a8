/*
 * Keeps one child visible at a time: the page content, a progress spinner, or one message box
 * shared by the empty and error states. The spinner and the message box are built on first use and
 * added after the content, so the content stays the first child. Every switch goes through show,
 * which hides all other children and then records the new status. Retry clicks reach the listener
 * only while the message box shows its retry text.
 */
package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import net.qgandroidvmk.dchctsapple.R

/**
 * Holds a page's content (its first child) and switches between it and a loading, empty or
 * error view. The empty/error view calls the retry listener when clicked, if it offers retry.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** [StateLayout.showEmpty] with its defaults: bit 2 of [mask] leaves [retry] at its default. */
        @JvmStatic
        fun showEmpty(layout: StateLayout, message: CharSequence?, retry: Boolean, mask: Int) {
            // Example: mask 2 with retry true gives retry false, while mask 0 passes retry through
            // unchanged.
            layout.showEmpty(message, if (mask and 2 != 0) false else retry)
        }
    }

    /**
     * Only show changes this, right after the visibility switch, so it names what is on screen.
     */
    var status: StateStatus = StateStatus.DEFAULT
        private set

    private var retryListener: ((View, StateStatus) -> Unit)? = null

    /**
     * These views are created lazily by showLoading and showMessage, stay null until first use,
     * and are then reused.
     */
    private var loadingView: View? = null
    private var messageView: View? = null
    private var messageText: TextView? = null
    private var retryText: TextView? = null

    /** The page's own content: the first child given in the layout. */
    val contentView: View?
        get() = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it !== loadingView && it !== messageView }

    fun setOnRetryListener(listener: (View, StateStatus) -> Unit) {
        retryListener = listener
    }

    fun showLoading() {
        val view = loadingView ?: ProgressBar(context).also {
            loadingView = it
            // The spinner is centred at wrap size over the content.
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        show(view, StateStatus.LOADING)
    }

    fun showEmpty(message: CharSequence? = null, retry: Boolean = false) {
        showMessage(message, retry, StateStatus.EMPTY)
    }

    fun showError(message: CharSequence? = null, retry: Boolean = true) {
        showMessage(message, retry, StateStatus.ERROR)
    }

    /** Shows [view] (one of this layout's children) alone; the content view means [StateStatus.DEFAULT]. */
    fun showView(view: View?, tag: Any?) {
        if (view == null) return
        val newStatus = when (view) {
            loadingView -> StateStatus.LOADING
            // The one message box serves both empty and error, so showing it again keeps whichever
            // of the two it last had.
            messageView -> status
            else -> StateStatus.DEFAULT
        }
        show(view, newStatus)
    }

    fun switchView(view: View?, tag: Any?) = showView(view, tag)

    private fun showMessage(message: CharSequence?, retry: Boolean, newStatus: StateStatus) {
        // The box is built once; later calls only change its text and the visibility of the retry
        // text.
        val view = messageView ?: LinearLayout(context).also { box ->
            box.orientation = LinearLayout.VERTICAL
            box.gravity = Gravity.CENTER
            messageText = TextView(context).apply { gravity = Gravity.CENTER }
            retryText = TextView(context).apply {
                gravity = Gravity.CENTER
                setText(R.string.ja_state_retry)
            }
            box.addView(messageText)
            box.addView(retryText)
            // The whole box is clickable, but the listener fires only while the retry text is
            // visible, and it receives the current status, EMPTY or ERROR.
            box.setOnClickListener { clicked ->
                if (retryText?.visibility == View.VISIBLE) retryListener?.invoke(clicked, status)
            }
            messageView = box
            addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // A null message clears any text left from the previous state.
        messageText?.text = message ?: ""
        retryText?.visibility = if (retry) View.VISIBLE else View.GONE
        show(view, newStatus)
    }

    private fun show(target: View, newStatus: StateStatus) {
        // The content view is hidden as well, so only the target remains visible.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === target) View.VISIBLE else View.GONE
        }
        status = newStatus
    }
}
