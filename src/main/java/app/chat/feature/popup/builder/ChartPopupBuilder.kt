/*
 * Gathers the settings of the chat home's guide bubble through chained setters, then hands the
 * builder itself to ChartPopup, which reads these fields each time it shows. Each setter stores
 * one value and returns the builder. Several setters are only other names for another setter:
 * offset, cancelable, radius, onClickListener and onStateListener. Sizes stay in dp here and are
 * turned into pixels by ChartPopup.
 */
package app.chat.feature.popup.builder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.chat.main.popup.ChartPopup
import app.ui.layout.ViewLayout
import view.listener.OnViewClickListener
import view.listener.OnViewStateListener
import view.listener.PopupCallback

/** Collects the settings of a [ChartPopup]; sizes are in dp. */
class ChartPopupBuilder {

    /**
     * ChartPopup copies outsideTouchable onto its window, so touches outside the bubble reach the
     * touch interceptor that asks the state listener whether to close.
     */
    class Options {
        var outsideTouchable: Boolean = true

        /** Same setting as [outsideTouchable]. */
        var dismissOnTouchOutside: Boolean
            get() = outsideTouchable
            set(value) {
                outsideTouchable = value
            }
    }

    val options = Options()
    var anchor: View? = null
        private set
    var content: View? = null
        private set
    /**
     * 0, the default, makes the bubble wrap its content; a positive value is a fixed width in dp.
     */
    var width = 0
        private set
    /**
     * The vertical gap in dp between the anchor and the bubble; offset(dp) sets the same value.
     */
    var margin = 0
        private set
    var focusable = true
        private set
    var cornerRadius = 0
        private set
    var elevation = 0
        private set
    var paddingTop = 0
        private set
    var paddingBottom = 0
        private set
    var paddingStart = 0
        private set
    var popupCallback: PopupCallback? = null
        private set
    var clickListener: OnViewClickListener? = null
        private set
    var stateListener: OnViewStateListener? = null
        private set

    fun anchor(view: View) = apply { anchor = view }
    fun content(view: View) = apply { content = view }

    /** Content given as a layout: inflated when the popup is built. */
    fun content(layout: ViewLayout) = apply { contentLayout = layout }
    /**
     * When set, this wins over a view given to content(view): build replaces content with a fresh
     * inflation every time it runs.
     */
    private var contentLayout: ViewLayout? = null

    fun width(dp: Int) = apply { width = dp }
    fun margin(dp: Int) = apply { margin = dp }
    fun offset(dp: Int) = margin(dp)
    fun focusable(value: Boolean) = apply { focusable = value }
    fun cancelable(value: Boolean) = focusable(value)
    fun cornerRadius(dp: Int) = apply { cornerRadius = dp }
    fun radius(dp: Int) = cornerRadius(dp)
    fun elevation(dp: Int) = apply { elevation = dp }
    fun paddingTop(dp: Int) = apply { paddingTop = dp }
    fun paddingBottom(dp: Int) = apply { paddingBottom = dp }
    fun paddingStart(dp: Int) = apply { paddingStart = dp }
    fun callback(callback: PopupCallback) = apply { popupCallback = callback }
    fun onViewClick(listener: OnViewClickListener) = apply { clickListener = listener }
    fun onClickListener(listener: OnViewClickListener) = onViewClick(listener)
    fun onViewState(listener: OnViewStateListener) = apply { stateListener = listener }
    fun onStateListener(listener: OnViewStateListener) = onViewState(listener)

    /**
     * Call build after the setters. The popup keeps this builder, so a later change to it alters
     * what the next show draws.
     */
    fun build(activity: Activity): ChartPopup {
        contentLayout?.let { content = it.inflate(LayoutInflater.from(activity)) }
        return ChartPopup(this, activity)
    }
}
