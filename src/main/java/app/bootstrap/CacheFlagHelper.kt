package app.bootstrap

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder

/**
 * The app's debug flag, kept in its own SharedPreferences (off unless set): read as the debug
 * switch of the safety SDK's log (me), the config request's cache flag (isFlagSet) and the news
 * SDK's debug option (ttConfigKey).
 */
object CacheFlagHelper {

    private const val PREFS = "cache_flag"
    private const val KEY_DEBUG = "debug"

    private val prefs
        get() = AppComponentHolder.baseAppComponent.context()
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isFlagSet(): Boolean = prefs.getBoolean(KEY_DEBUG, false)

    @JvmStatic
    fun me(): Boolean = isFlagSet()

    @JvmStatic
    fun ttConfigKey(): Boolean = isFlagSet()
}
