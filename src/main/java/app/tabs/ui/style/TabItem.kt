package app.tabs.ui.style

import io.reactivex.rxjava3.core.Observable
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as oOoOoO0O

abstract class TabItem {

    abstract fun getFragment(): Fragment?

    abstract fun getFragmentCreator(): Observable<Fragment>?

    abstract fun getTitle(): String?

    abstract fun getType(): Int

    abstract fun getPosition(): Int

    @JvmField
    var fragment: Fragment? = null

    @JvmField
    var title = ""

    /** The tab's own title; "" when it has none. */
    fun defaultTitle(): String = getTitle() ?: ""

    /** The tab's icon (a drawable id, as [getPosition] gives it). */
    val resId: Int get() = getPosition()

    /** The user selected this tab. */
    fun onSelected() {
        reportTabShown()
    }

    open fun reportTabShown() {
        val tabTitle = defaultTitle()
        val map = ArrayMap<String, String>()
        map[oOoOoO0O.decode(byteArrayOf(), 80)] = tabTitle
        EventBroadcaster.dispatch(oOoOoO0O.decode(byteArrayOf(), 231), map)
        map.clear()
    }
}
