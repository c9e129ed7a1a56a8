/*
 * Reads cached news pages and weaves placeholder items into block lists. insertPlaceholders keeps
 * isInitial and offset between calls, so successive pages continue one spacing. The first
 * placeholder follows maxSize items and later ones follow every retries items. A requery restarts
 * that spacing.
 */
package app.news.single

import android.content.Context
import app.base.fragment.BaseViewModel
import app.strings.StringDecoder as TextDecoder
import app.data.function.Slot
import app.solvevik.init.AdapterSetup
import app.fragment2.Registry
import app.news.cache2.NewsLoadManager
import app.news.config.NativeBootstrap
import app.settings.Triple as OnePlaceholder
import app.feed.model.LoadListener
import app.share.model.LifecycleListener
import app.share.model.NameValuePair
import app.share.model.ShareParams
import o0OOOO0O.o00oOO.o0000oO
import app.strings.StringDecoder as oOoOoO0O
import java.util.concurrent.atomic.AtomicInteger

class PagedPlaceholderLoader(
    private val source: NativeBootstrap
) :
    BaseViewModel() {

    val pageResults = o0000oO<Slot<List<ShareParams>>>()
    val pageUpdates = o0000oO<Slot<List<ShareParams>>>()

    /**
     * True until a placeholder is inserted after a reset; it picks which Registry value
     * insertionOffset returns.
     */
    private var isInitial = true
    val requestCounter = AtomicInteger(0)
    /**
     * Items already past the last placeholder, carried into the next call's first gap.
     */
    private var offset = 0

    /** Told when a first page has come (true) or failed (false). */
    var loadListener: LoadListener? = null

    /** Loads the first ([isFirstPage]) or the next page of channel [item] in this model's scope. */
    fun load(isFirstPage: Boolean, item: NameValuePair?) = launch { loadNewsData(isFirstPage, item) }

    fun lookupPage(pageName: String): LifecycleListener? {
        val tab = Registry.current.get(pageName)
        return tab
    }

    // Loads the page for the given parameters (or the default ones) and posts a non-empty result.
    suspend fun fetchPages(initialParams: NameValuePair?) {

        var pageParams: NameValuePair? = null
        // Without parameters the cache is read under a default name/value pair.
        if (initialParams == null) {
            pageParams = NameValuePair(TextDecoder.decode(byteArrayOf(), 156), oOoOoO0O.decode(byteArrayOf(), 54))
        } else pageParams = initialParams
        val list = NewsLoadManager.instance.cacheManager.readNewsList(pageParams)
        if (list != null && !list.isEmpty()) {
            pageResults.oo00O0OO(Slot(0, oOoOoO0O.decode(byteArrayOf(), 196), list))
        }
    }

    // Inserts a placeholder every insertionOffset items; the remainder is carried over to the next call.
    fun insertPlaceholders(
        context: Context,
        requery: Boolean,
        blocks: List<Any>
    ): List<Any> {
        // While the registry is dirty, the input comes back unchanged and isInitial and offset
        // stay as they are.
        if (Registry.current.dirty) return blocks
        val list: MutableList<Any> =
            ArrayList<Any>(blocks)
        if (requery) {
            isInitial = true
            offset = 0
        }
        // With maxSize 3, retries 5, a requery and 10 blocks, the first placeholder goes at index
        // 3.
        var insertionIndex = insertionOffset - offset
        if (insertionIndex < 0) {
            insertionIndex = 0
        }
        while (insertionIndex < list.size) {
            val onePlaceholder = OnePlaceholder(
                oOoOoO0O.decode(byteArrayOf(), 27),
                AdapterSetup.pickRandomStrategy(),
                AdapterSetup.createDefaultInsets()
            )
            list.add(insertionIndex, onePlaceholder)
            isInitial = false
            // insertionOffset is read again here, after isInitial flipped, so the example's next
            // index is 3+1+5 = 9 and the loop stops at 15.
            insertionIndex = insertionIndex + 1 + insertionOffset
        }
        // In the example, offset = 12 - (15 - 5) = 2, so the next call starts at 5 - 2 = 3.
        offset = list.size - (insertionIndex - insertionOffset)
        return list
    }

    private val insertionOffset: Int
        get() = if (isInitial) Registry.current.maxSize else Registry.current.retries
}
