package app.base.lib.arch.host

import app.tabs.ui.style.TabItem

/** A page whose bottom tabs are loaded from the items it names. */
interface TabLoaderHost {

    /** The tabs to show, in order; null while they are not known yet. */
    fun tabItems(): List<TabItem>?
}
