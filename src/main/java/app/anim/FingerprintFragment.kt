package app.anim

import androidx.fragment.app.Fragment

/** The fingerprint page; its close button and its Lottie animation end it. */
open class FingerprintFragment : Fragment() {

    /** Ends the page: finishes the activity that shows it. */
    fun closeScreen() {
        activity?.finish()
    }
}

/** Exit by the animation: the event it tracks is nowhere in the tree, so it only closes the page. */
fun trackAndExit(owner: FingerprintFragment) {
    owner.closeScreen()
}
