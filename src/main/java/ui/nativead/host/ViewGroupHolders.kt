@file:JvmName("ViewGroupHolders")

package ui.nativead.host

import android.view.ViewGroup

/** 把 [ViewGroup] 包装为宿主。 */
fun wrap(viewGroup: ViewGroup): ViewGroupHolder = ViewGroupHolder(viewGroup)
