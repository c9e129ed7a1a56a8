/*
 * Adapts a plain ViewGroup as an ad host that has no Activity, uses the group itself as its
 * parent, and empties it on close.
 */
package ui.nativead.host

import android.app.Activity
import android.view.ViewGroup
import app.log.host.FragmentHost

/**
 * 基于 [ViewGroup] 的宿主：[close] 时移除其全部子 View。
 *
 * [onEvent] 记录的对象与传给 [canHandle] 的对象相等时，[canHandle] 返回 true。
 */
class ViewGroupHolder(private val viewGroup: ViewGroup) : FragmentHost {

    private var tag: Any? = null
    override fun onEvent(event: Any) { tag = event }
    override fun canHandle(event: Any): Boolean = tag == event

    override val parent: ViewGroup get() = viewGroup
    override val activity: Activity? get() = null
    /**
     * Removes every child view of the wrapped group, not only ad views.
     */
    override fun close() {
        viewGroup.removeAllViews()
    }
}
