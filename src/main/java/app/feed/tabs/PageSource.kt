package app.feed.tabs

import app.base.fragment.BaseViewModel
import app.data.function.Slot
import app.fragment2.Registry
import app.news.config.NativeBootstrap
import app.share.model.LifecycleListener
import app.share.model.NameValuePair
import o0OOOO0O.o00oOO.o0000oO

class PageSource(
    private val source: NativeBootstrap
) :
    BaseViewModel() {

    val pageResults: o0000oO<Slot<List<NameValuePair>>> =
        o0000oO<Slot<List<NameValuePair>>>()

    fun lookupPage(pageName: String): LifecycleListener? {
        return Registry.current.get(pageName);
    }

    /** The tab list, as the channel-tabs page names it. */
    val tabsData: o0000oO<Slot<List<NameValuePair>>>
        get() = pageResults

    /** The listener of page [key], as the channel-tabs page names it. */
    fun getDelegate(key: String): LifecycleListener? = lookupPage(key)
}
