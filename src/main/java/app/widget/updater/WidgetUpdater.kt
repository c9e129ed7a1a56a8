/*
 * Pushes new content to every placed instance of the HotWidgetProvider home-screen widget. Both
 * public methods run only on Android O or newer and look up the widget ids through
 * getAppWidgetManager. They return true once all ids are handled, or false if the version check
 * fails or any step throws. update replaces each widget's whole layout with freshly built
 * HotWidgetViews, while refreshViews only asks the list inside that layout to reload its items.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.widget.views.HotWidgetViews
import app.device.util.AppContextHolder

object WidgetUpdater {

    /**
     * With no widgets placed, the id array is empty, the loop does nothing and the result is still
     * true.
     */
    fun update(): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val appContext = AppContextHolder
                val m =
                    getAppWidgetManager(appContext.context)
                val ids = m.getAppWidgetIds(
                    ComponentName(
                        appContext.context,
                        HotWidgetProvider::class.java
                    )
                )
                ids?.run {
                    forEach {
                        // update() must run before the views are handed over, because it fills in
                        // the texts, click targets and list adapter that the manager then applies.
                        m.updateAppWidget(it, HotWidgetViews().apply { update() })
                    }
                }
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun refreshViews(): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val appContext = AppContextHolder
                val m =
                    getAppWidgetManager(appContext.context)
                val ids = m.getAppWidgetIds(
                    ComponentName(
                        appContext.context,
                        HotWidgetProvider::class.java
                    )
                )
                ids?.run {
                    forEach {
                        // Makes the adapter that HotWidgetViews bound to R.id.ydi reload its data
                        // without rebuilding the layout.
                        m.notifyAppWidgetViewDataChanged(
                            it,
                            R.id.ydi
                        )
                    }
                }
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result

    }

    /**
     * The !! throws if the service is missing, and both callers catch that inside their try.
     */
    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // Get the widget manager.
        return context.getSystemService(
            AppWidgetManager::class.java
        )!!
    }

    init {
        // Decoded at class load; the result is not kept.
        ObfuscatedStringDecoder.decode(byteArrayOf(), 122)
    }
}
