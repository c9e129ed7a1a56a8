package app.core.common.tabs.host

import androidx.viewpager.widget.ViewPager
import app.base.lib.arch.host.TabLoaderHost
import app.tabs.ui.style.TabItem
import com.google.android.material.tabs.TabLayout

/** The page that holds the tab strip and its pager, as [com.tz.gg.kits.newtab.TabsManager] drives it. */
interface TabsHost : TabLoaderHost {

    fun viewPager(): ViewPager

    fun tabLayout(): TabLayout

    /** Selects the tab the page opens on; called once the tabs are loaded. */
    fun switchToDefaultTab()

    /** The user selected the tab at [code] (its position). */
    fun onTabClicked(code: Int, info: TabItem?)

    val viewPager: ViewPager get() = viewPager()

    val tabLayout: TabLayout get() = tabLayout()

    fun getTabs(): List<TabItem>? = tabItems()

    fun refresh() = switchToDefaultTab()

    fun selectTab(position: Int, item: TabItem) {
        onTabClicked(position, item)
    }
}
