/*
 * A swipe fragment that, each time it stops, runs the action of the fragment in its spec, but only
 * when that fragment is still visible and implements PopupAction.
 */
package app.fragment

import android.os.Bundle
import app.popup.actions.PopupAction
import app.ui.swipe.SwipeFragment

class StopNotifyFragment : SwipeFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        val spec = spec
        if (spec != null) {
            val fragment = spec.fragment
            if (fragment.isVisible) {
                if (fragment is PopupAction) {
                    fragment.execute()
                }
            }
        }
    }
}
