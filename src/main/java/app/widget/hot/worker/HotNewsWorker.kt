/*
 * Loads hot news items on the IO dispatcher, keeps at most eight, writes them into the shared
 * widget data from HotWidgetProvider, then redraws the widgets on the main thread. WidgetConfig is
 * an alias of HotWidgetProvider, so getDelay and doWork touch the same provider. doWork fills the
 * data before calling WidgetUpdater.
 */
package app.widget.hot.worker

import app.log.LogHelper
import app.fragment2.FragmentTags
import app.share.model.ShareParams
import app.core.flag.ActivatableBase
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider as WidgetConfig
import app.widget.updater.WidgetUpdater
import news.data.impl.CpuAdLoader
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : ActivatableBase() {

    override fun getDelay(millis: Int): Long {
        // Makes sure the widget config instance has been created
        WidgetConfig.get()
        // Fixed interval of 10 × 60 × 1000 = 600,000 ms; the millis argument is ignored.
        return (10 * 60 * 1000L)
    }


    override suspend fun doWork(): Boolean {
        LogHelper.logInfo(
            FragmentTags.Tag,
            StringDecoder.decode(byteArrayOf(), 207),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 138)
        )
        val loader = CpuAdLoader.get()
        val items = withContext(Dispatchers.IO) {
            loader.loadHotNews()
        }.payload as List<ShareParams>?
        // At most 8 entries are shown
        val list = if ((items?.size ?: 0) > 8) {
            // For example, 12 loaded items become the first 8; 5 items or null pass through
            // unchanged.
            items?.subList(0, 8)
        } else {
            items
        }

        HotWidgetProvider.getWidgetData().apply {
            // count is 2 when there are no items and 3 otherwise.
            count = if (list.isNullOrEmpty()) 2 else 3
            this.items = list
            // Empty string when the list is null or empty.
            subtitle = (list?.getOrNull(0)?.subject ?: "")
        }
        //更新
        withContext(Dispatchers.Main) {
            // Both calls run on the Main dispatcher after the widget data above is set.
            WidgetUpdater.update()
            WidgetUpdater.refreshViews()
        }
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 7)
        }
    }

}
