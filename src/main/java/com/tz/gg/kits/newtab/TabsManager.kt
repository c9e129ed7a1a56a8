/*
 * Drives one activity's tab pages and their badges. loadTabs takes the tab items from the tab
 * host, creates any missing fragments and drops tabs whose fragment could not be made. It hands
 * the rest to a lazily built pager adapter, then gives each TabLayout tab a title and a custom
 * view from the shared badge view factory. Between ON_CREATE and ON_DESTROY it listens for local
 * broadcasts and applies a count or a show flag to the matching tab's badge view. Tab selection is
 * forwarded to the tab host, and both listeners index into the adapter items that loadTabs fills.
 */
package com.tz.gg.kits.newtab

import app.strings.StringDecoder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.kits.core.base.util.log.EventBuilder as Logger
import app.core.common.tabs.host.TabsHost as TabController
import app.tabs.ui.TabUtils
import app.pager.adapter.PageListAdapter
import app.ui.badge.BadgeHolder
import app.ui.badge.Badgeable
import app.base.lib.arch.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import common.android.util.helper.AndroidUtils
import app.strings.StringDecoder as oOoOoO0O

/**
 * The ON_CREATE and ON_DESTROY handlers only run once this object is added as an observer of a
 * lifecycle; activity supplies both the fragment manager and the broadcast context.
 */
class TabsManager(
    @JvmField val activity: BaseActivity,
    @JvmField val tabHost: TabController,
) : LifecycleObserver {
    @JvmField
    val adapterLazy: Lazy<PageListAdapter> = AndroidUtils.createLazy {
        PageListAdapter(activity.supportFragmentManager)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.log(
            oOoOoO0O.decode(byteArrayOf(), 233),
            oOoOoO0O.decode(byteArrayOf(), 56)
        )
        // Registering and unregistering use the same badgeReceiver instance, so ON_DESTROY removes
        // exactly the receiver that ON_CREATE added.
        val filter = IntentFilter()
        filter.addAction(oOoOoO0O.decode(byteArrayOf(), 7))
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 182),
            oOoOoO0O.decode(byteArrayOf(), 76)
        )
        LocalBroadcastManager.getInstance(activity)
            .unregisterReceiver(badgeReceiver)
    }

    fun loadTabs() {
        Logger.log(
            oOoOoO0O.decode(byteArrayOf(), 106),
            oOoOoO0O.decode(byteArrayOf(), 172)
        )
        val tabs = tabHost.getTabs()
        // A null or empty tab list is logged and leaves the pager and tab layout untouched.
        if (tabs.isNullOrEmpty()) {
            val s = StringDecoder.decode(byteArrayOf(), 18)
            val s1 = StringDecoder.decode(byteArrayOf(), 214)
            Logger.sink.log(s + " " + s1)
            return
        }

        Logger.log(
            StringDecoder.decode(byteArrayOf(), 43),
            StringDecoder.decode(byteArrayOf(), 99)
        )

        // Create the fragment of every tab that has none yet
        tabs.forEach { fragmentTabItem ->
            if (fragmentTabItem.fragment == null) {
                // A fragment from getFragment() wins. Otherwise the creator stream is waited on
                // with blockingFirst on the calling thread, and an error in the stream becomes a
                // plain Fragment. Any throw, such as a stream that completes without an item, is
                // caught and leaves the fragment null.
                fragmentTabItem.fragment = try {
                    fragmentTabItem.getFragment() ?: fragmentTabItem.getFragmentCreator()?.onErrorReturn { Fragment() }?.blockingFirst()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 75),
            StringDecoder.decode(byteArrayOf(), 64)
        )

        // Keep only the tabs whose fragment could be created
        val existedTabs = tabs.toMutableList()
        // This filters a copy, so the tab host's own list keeps every item. For example, five tabs
        // with one failed fragment give four pages.
        val iterator = existedTabs.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fragment == null) {
                iterator.remove()
            }
        }
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 51),
            StringDecoder.decode(byteArrayOf(), 129) + existedTabs.size
        )
        // The adapter is attached only once; later calls just replace its items.
        if (tabHost.viewPager.adapter == null) {
            tabHost.viewPager.adapter = adapter
        }
        adapter.update(existedTabs)

        Logger.log(
            oOoOoO0O.decode(byteArrayOf(), 244),
            StringDecoder.decode(byteArrayOf(), 89) + tabHost.tabLayout.tabCount
        )

        // This assumes that tab i in the layout matches adapter item i after the update above. An
        // index with no tab is skipped.
        for (i in 0 until tabHost.tabLayout.tabCount) {
            val tab = tabHost.tabLayout.getTabAt(i) ?: continue

            val fragmentTabItem = adapter.items[i]
            val holder = BadgeHolder.Companion
            // The factory result is cast to View, so anything else makes this throw a
            // ClassCastException.
            val view = holder.sharedHolder.value.viewFactory.value
                .create(activity, tab, fragmentTabItem) as View

            val s = oOoOoO0O.decode(byteArrayOf(), 8)
            val builder = StringBuilder()
            StringDecoder.decode(byteArrayOf(), 32, builder, i)
            Logger.log(
                s,
                builder.append(StringDecoder.decode(byteArrayOf(), 37))
                    .append(fragmentTabItem.title).toString()
            )

            tab.text = fragmentTabItem.title
            tab.customView = view
        }
        // The host is refreshed only after every tab has its text and custom view.
        tabHost.refresh()
        Logger.log(
            oOoOoO0O.decode(byteArrayOf(), 83),
            oOoOoO0O.decode(byteArrayOf(), 160)
        )
    }

    val adapter: PageListAdapter get() = adapterLazy.value

    @JvmField
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        // Null tabs are ignored. The tab position indexes the adapter items directly, so it must
        // be in range of them.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val index = tab.position
            tabHost.selectTab(index, adapterLazy.value.items[index])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * TabUtils resolves the tab from the layout and the items; a null result selects nothing.
     */
    fun selectTab(position: Int) {
        TabUtils.selectTab(tabHost.tabLayout, adapterLazy.value.items, position)?.select()
    }

    @JvmField
    val badgeReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val act = intent.action
            Logger.log(
                StringDecoder.decode(byteArrayOf(), 6),
                oOoOoO0O.decode(byteArrayOf(), 233) + act
            )
            // Only one action is handled; any other action is logged and ignored.
            when (act) {
                oOoOoO0O.decode(byteArrayOf(), 98) -> {
                    // Missing extras default to index -1, needShow false and count -1.
                    val index = intent.getIntExtra(
                        StringDecoder.decode(byteArrayOf(), 212),
                        -1
                    )
                    val needShow = intent.getBooleanExtra(
                        StringDecoder.decode(byteArrayOf(), 46),
                        false
                    )
                    val count = intent.getIntExtra(
                        oOoOoO0O.decode(byteArrayOf(), 178),
                        -1
                    )
                    Logger.log(
                        oOoOoO0O.decode(byteArrayOf(), 153),
                        StringDecoder.decode(byteArrayOf(), 57) + needShow +
                            oOoOoO0O.decode(byteArrayOf(), 235) + count
                    )

                    // A positive count sets a numeric badge, so count 3 calls setBadge(3). A count
                    // of zero or a missing count falls back to the flag, so count -1 with needShow
                    // true calls setBadge(true).
                    if (count > 0) {
                        val tab = TabUtils.selectTab(tabHost.tabLayout, adapterLazy.value.items, index)
                        if (tab == null) {
                            Logger.log(
                                oOoOoO0O.decode(byteArrayOf(), 155),
                                StringDecoder.decode(byteArrayOf(), 42) + index
                            )
                        } else {
                            val customView = tab.customView
                            // Custom views that are not Badgeable are left unchanged.
                            if (customView is Badgeable) {
                                customView.setBadge(count)
                            }
                        }
                    } else {
                        // An index with no matching tab, including the default -1 if TabUtils
                        // finds nothing for it, is only logged.
                        val tab = TabUtils.selectTab(tabHost.tabLayout, adapterLazy.value.items, index)
                        if (tab == null) {
                            Logger.log(
                                StringDecoder.decode(byteArrayOf(), 190),
                                StringDecoder.decode(byteArrayOf(), 62) + index
                            )
                        } else {
                            val customView = tab.customView
                            if (customView is Badgeable) {
                                customView.setBadge(needShow)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        init {
            oOoOoO0O.decode(byteArrayOf(), 99)
        }
    }
}
