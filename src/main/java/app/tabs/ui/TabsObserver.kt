package app.tabs.ui

import androidx.lifecycle.Observer
import app.util.log.Logger
import app.text.decode.TextDecoder
import com.tz.gg.kits.newtab.TabsManager
import o0OOOO0O.oOoOo0OO.oOoOoO0O

internal class TabsObserver<T : Any?>(@JvmField val tabsManager: TabsManager) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        Logger.i(TextDecoder.decode(byteArrayOf(), 212), oOoOoO0O.oO0OoOO(byteArrayOf(), 89) + (value as Boolean?))
        tabsManager.loadTabs()
    }

}
