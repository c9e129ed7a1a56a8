/*
 * Passes a Boolean result to the fragment's pendingAction once, then clears it so that later
 * results are dropped.
 */
package app.ui.fragment

import app.data.function.Action as ValueConsumer

class ResultConsumer<T>(private val fragment: PageListFragment) : ValueConsumer<T> {
    override fun accept(t: T) {
        val target = t as Boolean
        fragment.pendingAction?.invoke(fragment, target)

        fragment.pendingAction = null
    }
}
