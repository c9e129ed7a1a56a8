package ui.nativead.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.log.host.FragmentHost

/**
 * 以 [Activity] 为宿主，广告容器为其内容根 View。
 *
 * [onEvent] 记录的对象与传给 [canHandle] 的对象相等时，[canHandle] 返回 true。
 *
 * @param activity 宿主 Activity。
 */
class ActivityHolder(override val activity: Activity) : FragmentHost {

    private var tag: Any? = null

    override fun onEvent(event: Any) { tag = event }
    override fun canHandle(event: Any): Boolean = tag == event

    /** @return Activity 的内容根 View；不存在或不是 ViewGroup 时返回 null。 */
    override val parent: ViewGroup? get() =
        activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun close() = Unit
}
