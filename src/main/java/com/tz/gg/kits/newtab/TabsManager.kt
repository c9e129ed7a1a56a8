package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.log.Logger
import app.tabs.ui.TabController
import app.tabs.ui.TabUtils
import app.pager.adapter.PageListAdapter
import app.ui.badge.BadgeHolder
import app.ui.badge.Badgeable
import app.ui.base.page.activity.common.BaseActivity
import com.google.android.material.tabs.TabLayout
import lib.common.util.lazy.AndroidUtils
import o0OOOO0O.oOoOo0OO.oOoOoO0O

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
            oOoOoO0O.oO0OoOO(byteArrayOf(), 233),
            oOoOoO0O.oO0OoOO(byteArrayOf(), 56)
        )
        val filter = IntentFilter()
        filter.addAction(oOoOoO0O.oO0OoOO(byteArrayOf(), 7))
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.log(
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 182),
            oOoOoO0O.oO0OoOO(byteArrayOf(), 76)
        )
        LocalBroadcastManager.getInstance(activity)
            .unregisterReceiver(badgeReceiver)
    }

    fun loadTabs() {
        Logger.log(
            oOoOoO0O.oO0OoOO(byteArrayOf(), 106),
            oOoOoO0O.oO0OoOO(byteArrayOf(), 172)
        )
        val tabs = tabHost.getTabs()
        if (tabs.isNullOrEmpty()) {
            val s = o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 18)
            val s1 = o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 214)
            Logger.sink.log(s + " " + s1)
            return
        }

        Logger.log(
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 43),
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 99)
        )

        // Create the fragment of every tab that has none yet
        tabs.forEach { fragmentTabItem ->
            if (fragmentTabItem.fragment == null) {
                fragmentTabItem.fragment = try {
                    fragmentTabItem.getFragment() ?: fragmentTabItem.fragmentCreator?.get()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }
        Logger.log(
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 75),
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 64)
        )

        // Keep only the tabs whose fragment could be created
        val existedTabs = tabs.toMutableList()
        val iterator = existedTabs.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fragment == null) {
                iterator.remove()
            }
        }
        Logger.log(
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 51),
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 129) + existedTabs.size
        )
        if (tabHost.viewPager.adapter == null) {
            tabHost.viewPager.adapter = adapter
        }
        adapter.update(existedTabs)

        Logger.log(
            oOoOoO0O.oO0OoOO(byteArrayOf(), 244),
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 89) + tabHost.tabLayout.tabCount
        )

        for (i in 0 until tabHost.tabLayout.tabCount) {
            val tab = tabHost.tabLayout.getTabAt(i) ?: continue

            val fragmentTabItem = adapter.items[i]
            val holder = BadgeHolder.Companion
            val view = holder.sharedHolder.value.viewFactory.value
                .create(activity, tab, fragmentTabItem) as View

            val s = oOoOoO0O.oO0OoOO(byteArrayOf(), 8)
            val builder = StringBuilder()
            o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.ooOooO0(byteArrayOf(), 32, builder, i)
            Logger.log(
                s,
                builder.append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 37))
                    .append(fragmentTabItem.title).toString()
            )

            tab.text = fragmentTabItem.title
            tab.customView = view
        }
        tabHost.refresh()
        Logger.log(
            oOoOoO0O.oO0OoOO(byteArrayOf(), 83),
            oOoOoO0O.oO0OoOO(byteArrayOf(), 160)
        )
    }

    val adapter: PageListAdapter get() = adapterLazy.value

    @JvmField
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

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

    fun selectTab(position: Int) {
        TabUtils.selectTab(tabHost.tabLayout, adapterLazy.value.items, position)?.select()
    }

    @JvmField
    val badgeReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val act = intent.action
            Logger.log(
                o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 6),
                oOoOoO0O.oO0OoOO(byteArrayOf(), 233) + act
            )
            when (act) {
                oOoOoO0O.oO0OoOO(byteArrayOf(), 98) -> {
                    val index = intent.getIntExtra(
                        o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 212),
                        -1
                    )
                    val needShow = intent.getBooleanExtra(
                        o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 46),
                        false
                    )
                    val count = intent.getIntExtra(
                        oOoOoO0O.oO0OoOO(byteArrayOf(), 178),
                        -1
                    )
                    Logger.log(
                        oOoOoO0O.oO0OoOO(byteArrayOf(), 153),
                        o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 57) + needShow +
                            oOoOoO0O.oO0OoOO(byteArrayOf(), 235) + count
                    )

                    if (count > 0) {
                        val tab = TabUtils.selectTab(tabHost.tabLayout, adapterLazy.value.items, index)
                        if (tab == null) {
                            Logger.log(
                                oOoOoO0O.oO0OoOO(byteArrayOf(), 155),
                                o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 42) + index
                            )
                        } else {
                            val customView = tab.customView
                            if (customView is Badgeable) {
                                customView.setBadge(count)
                            }
                        }
                    } else {
                        val tab = TabUtils.selectTab(tabHost.tabLayout, adapterLazy.value.items, index)
                        if (tab == null) {
                            Logger.log(
                                o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 190),
                                o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 62) + index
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
            oOoOoO0O.oO0OoOO(byteArrayOf(), 99)
        }
    }
}
