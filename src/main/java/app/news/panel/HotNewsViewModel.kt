/*
 * Loads hot-news pages for one source, posting each result to a refresh or a load-more LiveData,
 * and splices extra entries into the display list at a fixed spacing. mergeItems carries that
 * spacing between batches in firstPage and pageOffset, so batches must be merged in display order,
 * starting with a refresh.
 */
package app.news.panel

import androidx.lifecycle.MutableLiveData
import app.share.model.ShareParams as FeedItem
import app.share.model.LifecycleListener
import app.base.fragment.BaseViewModel
import app.data.function.Slot
import app.solvevik.init.AdapterSetup
import app.fragment2.Registry as FeedSettings
import app.feed.model.LoadListener
import app.settings.Triple
import app.news.config.NewsApiHolder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlinx.coroutines.withContext
import news.data.impl.loadHotNewsSuspend
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicInteger

class HotNewsViewModel(private val newsApiHolder: NewsApiHolder) : BaseViewModel() {

    val refreshResult = MutableLiveData<Slot<List<FeedItem>>>()
    val loadMoreResult = MutableLiveData<Slot<List<FeedItem>>>()
    private val pageCounter = AtomicInteger(0)

    /**
     * True until the first entry is inserted after a refresh; while true, retryLimit returns
     * maxSize instead of retries.
     */
    private var firstPage = true
    /**
     * Count of items added since the last inserted entry, carried into the next mergeItems call.
     */
    private var pageOffset = 0

    var tabId: String = ""
    var sourceId: String = ""

    var listener: LifecycleListener? = null

    var title: String = ""

    var loadListener: LoadListener? = null

    fun retryLimit(): Int {
        return if (firstPage) {
            FeedSettings.current.maxSize
        } else {
            FeedSettings.current.retries
        }
    }

    fun loadHotNews(refresh: Boolean) {
        launch {
            val targetPage = if (refresh) 1 else pageCounter.get() + 1
            // sourceId is read before the IO switch, so a change made while the request runs does
            // not affect it.
            val source = sourceId
            val api = newsApiHolder.apiLazy.value
            val result = withContext(Dispatchers.IO) {
                loadHotNewsSuspend(api, targetPage, source)
            }
            // Only a successful result advances the counter, so a failed load-more asks for the
            // same page next time.
            if (result.isOk) {
                pageCounter.set(targetPage)
            }
            if (refresh) {
                @Suppress("UNCHECKED_CAST")
                refreshResult.postValue(result as Slot<List<FeedItem>>)
            } else {
                @Suppress("UNCHECKED_CAST")
                loadMoreResult.postValue(result as Slot<List<FeedItem>>)
            }
        }
    }

    fun mergeItems(refresh: Boolean, items: List<Any>): List<Any> {
        val mutableList = items.toMutableList()
        if (refresh) {
            firstPage = true
            pageOffset = 0
        }
        // Items still needed before the next insertion; with retries 5 and pageOffset 5, this is 0
        // and the first new item gets an entry before it.
        val baseStart = retryLimit() - pageOffset
        var insertionIndex = if (baseStart < 0) 0 else baseStart
        while (insertionIndex < mutableList.size) {
            mutableList.add(
                insertionIndex,
                Triple(
                    name = ObfuscatedStringDecoder.decode(byteArrayOf(), 21),
                    first = AdapterSetup.pickRandomStrategy(),
                    second = AdapterSetup.createDefaultInsets(),
                ),
            )
            // This flips inside the loop, so every later step in this call uses the retries
            // spacing.
            firstPage = false
            // the inserted entry shifts the following items by one
            insertionIndex += retryLimit() + 1
        }
        // insertionIndex minus the limit is one past the last inserted entry, so pageOffset counts
        // the items after it; with maxSize 3, retries 5 and 8 items on refresh, one entry goes in
        // at 3 and pageOffset becomes 5.
        val adsInserted = insertionIndex - retryLimit()
        pageOffset = mutableList.size - adsInserted
        return mutableList
    }

}
