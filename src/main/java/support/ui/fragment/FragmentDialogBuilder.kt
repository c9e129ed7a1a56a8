/*
 * Collects fragment operations into one FragmentTransaction, begun when the builder is made and
 * applied by commit. Every call goes straight to that single transaction, so a builder serves one
 * commit.
 */
package support.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Builds one fragment transaction on [manager]: add, replace or show fragments, then [commit]. */
class FragmentDialogBuilder(private val manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    var transition: Int = 0
        set(value) {
            field = value
            // Forwards the transition at once, so it applies to the transaction as built so far.
            transaction.setTransition(value)
        }

    fun add(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.add(containerId, fragment, tag)
    }

    fun replace(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerId, fragment, tag)
    }

    fun show(fragment: Fragment) {
        transaction.show(fragment)
    }

    fun commit() {
        // Schedules the transaction on the manager's thread rather than applying it at once.
        transaction.commit()
    }
}
