package app.framework.widget.guide

import android.view.View

/**
 * A gold-award guide of a page: its [key] and [text], and the view it is attached to
 * ([attach]; null: attached to none).
 */
class AwardGoldConfig(val key: String, val text: String) {

    var attachedView: View? = null
        private set

    fun attach(view: View?) {
        attachedView = view
    }
}
