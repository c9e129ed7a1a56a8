/*
 * Creates a new ViewGroupHolder on each call; JvmStatic exposes wrap to Java as a static method.
 */
package ui.nativead.host

import android.view.ViewGroup

/** 把 [ViewGroup] 包装为宿主。 */
object ViewGroupHolders {
    @JvmStatic
    fun wrap(viewGroup: ViewGroup): ViewGroupHolder = ViewGroupHolder(viewGroup)
}
