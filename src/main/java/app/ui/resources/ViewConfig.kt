package app.ui.resources

import android.view.Gravity

/** How a scene's page is shown: its gravity, insets, padding, visibility and how it may be closed. */
class ViewConfig {
    var gravity: Int = Gravity.NO_GRAVITY
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
    var padding: Int = 0
    var visible: Boolean = false
    var cancelable: Boolean = false
    var dismissible: Boolean = true

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }
}
