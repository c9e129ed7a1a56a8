package app.ui.swipe

import androidx.fragment.app.Fragment

/** A page that holds the [Spec] of the fragment it shows. */
open class SwipeFragment : Fragment() {
    var spec: Spec? = null

    class Spec(val fragment: Fragment)
}
