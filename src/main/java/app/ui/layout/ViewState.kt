/*
 * Mutable holder of the bounds, flags, alpha and rotation for one view.
 */
package app.ui.layout

import android.view.View

class ViewState {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
    var selected: Boolean = false
    var visible: Boolean = true
    var alpha: Int = 255
    var rotation: Int = 0
    /**
     * Starts as null, so readers must handle a state with no attached view.
     */
    var view: View? = null
}
