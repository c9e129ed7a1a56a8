package app.ads

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Shared switches and threads of the ad and page code: which log levels are written,
 * the context for background work and the main-thread handler pages post to.
 */
object AdManager {

    /** Lowest level that is logged; raise it to silence debug logs. */
    @JvmStatic
    var logLevel: Int = 1

    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= logLevel

    @JvmStatic
    fun isEnabled(level: Int): Boolean = isLoggable(level)

    @JvmStatic
    fun isLogEnabled(level: Int): Boolean = isLoggable(level)

    @JvmStatic
    val ioContext: CoroutineContext
        get() = Dispatchers.IO

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Handler that runs posted work on the main thread for [activity]'s page. */
    @JvmStatic
    fun getInstance(activity: android.app.Activity): Handler = mainHandler

    /** Handler that runs posted work on the main thread for [fragment]'s page. */
    @JvmStatic
    fun handlerOf(fragment: Fragment): Handler = mainHandler

    /** Opens the full-screen ad of [slotId] from [fragment]'s page. */
    @JvmStatic
    fun handleAction(fragment: Fragment, slotId: String) =
        app.ads.internal.manager.AdManager.showAd(fragment, slotId)

    /** Asks the ad preload registry for an ad of the kind [key] at [position]; true when one is ready. */
    @JvmStatic
    fun requestAd(key: String, position: String): Boolean =
        app.ad.core.load.registry.AdRegistry.getInstance().preload(key, position)
}
