package debug

import android.content.pm.ApplicationInfo
import app.core.ui.base.BaseApp

/** The debug switch the feed page's logging asks: on when the running app is a debuggable build. */
object DebugSwitch {
    @JvmStatic
    fun isEnabled(index: Int): Boolean =
        (BaseApp.baseAppComponent.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
