/*
 * Shortcut for item binders whose holder is plain BaseViewHolder2<T>.
 */
package app.ui.recycler.listener

import app.ui.recycler.holder.BaseViewHolder2

abstract class LayoutItemAdapter<T>(layoutId: Int) : BaseItemAdapter<T, BaseViewHolder2<T>>(layoutId)
