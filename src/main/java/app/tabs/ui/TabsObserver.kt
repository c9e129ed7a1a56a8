/*
 * Logs each observed change, then has the tab manager reload its tabs.
 */
package app.tabs.ui

import androidx.lifecycle.Observer
import com.kits.core.base.util.log.EventBuilder as Logger
import app.strings.StringDecoder as TextDecoder
import com.tz.gg.kits.newtab.TabsManager
import app.strings.StringDecoder as oOoOoO0O

internal class TabsObserver(@JvmField val tabsManager: TabsManager) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A non-null value that is not a Boolean makes this cast throw, so loadTabs is skipped.
        Logger.i(TextDecoder.decode(byteArrayOf(), 212), oOoOoO0O.decode(byteArrayOf(), 89) + (value as Boolean?))
        tabsManager.loadTabs()
    }

}
