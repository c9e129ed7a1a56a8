/*
 * Builds the hot-news widget's remote layout. update fills the date, weekday and time labels from
 * the current clock, sets the headline from HotWidgetProvider.config() and wires four click
 * targets. The headline and the detail area both branch on whether config.title is empty: they
 * fall back to the subtitle and HotNewsActivity, or else open WebActivity with the title. The
 * R.id.ydi list gets its items from HotListService, and taps on items go through one shared
 * template intent. Callers must run update before handing the views to AppWidgetManager, as
 * WidgetUpdater does.
 */
package app.widget.views

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import app.webpage.WebActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.solvevik.init.SolveVikInitializer
import app.device.util.AppContextHolder
import app.strings.StringDecoder

class HotWidgetViews : RemoteViews(
    AppContextHolder.context.packageName,
    R.layout.c7o
) {

    fun update() {

        val now = Calendar.getInstance()
        val index = now.get(Calendar.DAY_OF_WEEK)
        val dateSdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 147), Locale.getDefault())
        val timeSdf = SimpleDateFormat(ObfuscatedStringDecoder.decode(byteArrayOf(), 39), Locale.getDefault())
        setTextViewText(R.id.wyz, dateSdf.format(now.time))
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index minus one is a zero-based
        // position. For example, Wednesday gives 4 and reads entry 3.
        setTextViewText(R.id.ksh, WEEKDAY_NAMES[index - 1])
        setTextViewText(R.id.p3k, timeSdf.format(now.time))
        val config = HotWidgetProvider.config()
        setTextViewText(
            R.id.wpy, if (config.title.isNullOrEmpty()) {
                StringDecoder.decode(byteArrayOf(), 64) + config.subtitle
            } else {
                config.title
            }
        )

        val appContext = AppContextHolder
        val packageContext = appContext.context
        val searchIntent = Intent(appContext.context, HotInputActivity::class.java)
        searchIntent.putExtra(StringDecoder.decode(byteArrayOf(), 140), config.title)
        // Each target gets its own request code, 0 to 3, so the pending intents stay separate.
        // FLAG_UPDATE_CURRENT swaps in the new extras on each refresh.
        val searchPendingIntent = PendingIntent.getActivity(
            packageContext,
            0, searchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        setOnClickPendingIntent(R.id.wpy, searchPendingIntent)

        val detailIntent: Intent
        // This uses the same condition as the headline, so the detail target matches what the
        // headline shows.
        if (config.title.isNullOrEmpty()) {
            detailIntent = Intent(appContext.context, HotNewsActivity::class.java)
            detailIntent.putExtra(
                StringDecoder.decode(byteArrayOf(), 241),
                config.subtitle
            )
        } else {
            detailIntent = Intent(appContext.context, WebActivity::class.java)
            detailIntent.putExtra(
                StringDecoder.decode(byteArrayOf(), 209),
                config.title
            )
            detailIntent.putExtra(
                StringDecoder.decode(byteArrayOf(), 179),
                SolveVikInitializer.appendSuffix(config.title)
            )
            detailIntent.putExtra(
                StringDecoder.decode(byteArrayOf(), 55),
                2
            )
        }
        val detailPendingIntent = PendingIntent.getActivity(
            appContext.context, 1, detailIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        setOnClickPendingIntent(R.id.e38, detailPendingIntent)

        // The refresh button sends a broadcast with a decoded action back to HotWidgetProvider
        // instead of opening an activity.
        val refreshIntent = Intent(appContext.context, HotWidgetProvider::class.java)
        refreshIntent.action = StringDecoder.decode(byteArrayOf(), 237)
        val refreshPendingIntent =
            PendingIntent.getBroadcast(packageContext, 2, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        setOnClickPendingIntent(R.id.rb2, refreshPendingIntent)


        val svcIntent = Intent(appContext.context, HotListService::class.java)
        // Setting the intent's own URI as its data makes that data part of the intent identity
        // that filterEquals compares.
        val uri = Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME))
        svcIntent.setData(uri)
        setRemoteAdapter(R.id.ydi, svcIntent)

        val clickIntent = Intent(appContext.context, HotNewsActivity::class.java)
        clickIntent.putExtra(StringDecoder.decode(byteArrayOf(), 66), R.id.ydi)
        // The template must be mutable because the list's per-item fill-in intents are merged into
        // it when an item is tapped.
        val clickPendingIntent = PendingIntent.getActivity(
            appContext.context, 3,
            clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        setPendingIntentTemplate(R.id.ydi, clickPendingIntent)
    }

    companion object {
        @JvmField
        val WEEKDAY_NAMES: List<String> = listOf(*arrayOf<String>())

        init {
            // Decoded at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 250)
        }
    }
}
