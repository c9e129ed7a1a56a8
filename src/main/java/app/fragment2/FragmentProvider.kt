/*
 * Loads with a Boolean callback, then builds fragments by index and tag.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import app.data.function.Action
interface FragmentProvider {
    fun load(callback: Action<Boolean>)
    fun createFragment(
        index: Int,
        tag: String
    ): Fragment?
}
