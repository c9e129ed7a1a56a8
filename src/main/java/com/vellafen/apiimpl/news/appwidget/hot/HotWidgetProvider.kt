/*
 * Handles the hot widget's lifecycle broadcasts. On each update it builds and updates a new
 * HotWidgetViews for every widget id and hands it to the AppWidgetManager. Enabling the widget
 * queues the news and time workers through ProxyWorker, and disabling cancels both. onReceive logs
 * every action; one particular action refreshes the views when the shared state has no items, then
 * queues the news worker at once. The companion keeps a single Config in an AtomicReference, and
 * every state alias returns it.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragment2.FragmentTags
import app.log.logInfo
import app.widget.updater.WidgetUpdater
import app.widget.views.HotWidgetViews
import app.widget.hot.worker.HotNewsWorker
import app.widget.hot.worker.HotTimeWorker
import app.settings.Config
import app.strings.StringDecoder as StringCipher
import com.vellafen.api.manager.worker.ProxyWorker
import app.strings.StringDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context?, manager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, manager, appWidgetIds)
        // The log entry is written before the null checks, so it appears even when the call
        // returns early.
        FragmentTags.logInfo(StringCipher.decode(byteArrayOf(), 146), StringCipher.decode(byteArrayOf(), 110))
        // If context, manager or the id array is null, no widget is redrawn.
        if (context == null) {
            return
        }
        if (manager == null) {
            return
        }
        if (appWidgetIds == null) {
            return
        }
        for (appWidgetId in appWidgetIds) {
            // A new views object is built and updated for each id rather than shared across ids.
            val views = HotWidgetViews()
            views.update()
            manager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        FragmentTags.logInfo(StringDecoder.decode(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 210))
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        FragmentTags.logInfo(StringDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 103))
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        FragmentTags.logInfo(StringCipher.decode(byteArrayOf(), 190), StringCipher.decode(byteArrayOf(), 11))
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        FragmentTags.logInfo(StringCipher.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 197))
        // The news worker waits 5 seconds (5000 ms), while the time worker below has a 0 ms delay.
        ProxyWorker.enqueueDefault(
            HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(
                5
            )
        )
        ProxyWorker.enqueueDefault(
            HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(
                0
            )
        )
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        FragmentTags.logInfo(StringCipher.decode(byteArrayOf(), 26), StringCipher.decode(byteArrayOf(), 42))
        // The workers are cancelled by class, the same classes that onEnabled and onReceive
        // enqueue.
        ProxyWorker.cancel(HotNewsWorker::class.java)
        ProxyWorker.cancel(HotTimeWorker::class.java)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive runs first, so the platform still sends the broadcast on to onUpdate,
        // onEnabled and the other callbacks before the extra handling below.
        super.onReceive(context, intent)
        if (context == null) {
            return
        }
        if (intent == null) {
            return
        }
        val action = intent.action
        if (action == null) {
            return
        }
        // The action text is appended to the second decoded string, so the action appears in the
        // log message.
        FragmentTags.logInfo(
            StringCipher.decode(byteArrayOf(), 255),
            StringCipher.decode(byteArrayOf(), 249) + action
        )
        if (action == StringDecoder.decode(byteArrayOf(), 181)) {
            // A null or empty item list sets count to 1 and asks WidgetUpdater to update and
            // redraw. In both cases the news worker is queued below with no delay.
            if (getState().items.isNullOrEmpty()) {
                getState().count = 1
                WidgetUpdater.update()
                WidgetUpdater.refreshViews()
            }
            ProxyWorker.enqueueDefault(
                HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(
                    0
                )
            )
        }
    }

    companion object {
        fun getState(): Config {
            // Returns the stored Config. If the reference holds null, a new Config is created and
            // stored, and later calls return that one.
            var t = stateRef.get()
            if (t == null) {
                t = Config()
                stateRef.set(t)
            }
            return t!!
        }

        /** The widget's state, as its views and workers name it. */
        @JvmStatic
        fun getConfig(): Config = getState()

        /**
         * Like the other aliases, this returns the same object as getState, so a change made
         * through one alias is seen by all of them.
         */
        @JvmStatic
        fun config(): Config = getState()

        @JvmStatic
        fun getWidgetData(): Config = getState()

        @JvmStatic
        fun get(): Config = getState()

        /** Sets the shown title (a hot word; empty for none). */
        @JvmStatic
        fun refresh(title: String?) = setTitle(title)

        fun setTitle(title: String?) {
            // A null title is stored as an empty string, so this setter never leaves title null.
            getState().title = title ?: ""
        }

        /**
         * The reference starts out holding a Config. If it is replaced, every alias returns the
         * new object from then on.
         */
        @JvmField
        val stateRef = AtomicReference<Config>(Config())

        // Decoded once at class load; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 89)
            StringDecoder.decode(byteArrayOf(), 136)
            StringCipher.decode(byteArrayOf(), 94)
        }
    }
}
