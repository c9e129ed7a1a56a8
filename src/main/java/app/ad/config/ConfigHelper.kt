/*
 * Sets up ads and preloads them using the shared QueryBuilder state. openSession reads one request
 * value and wraps it in an AdId. loadPositions checks the config's position list, then builds the
 * slot list on the IO dispatcher. prepareAds works only when the current stack result is ok and
 * strict mode is on. It sets the shared loading flag, then starts a delayed coroutine that
 * collects level 0–2 placements from AdCache and enqueues each one on PreloadQueue unless a
 * predicate excludes it.
 */
package app.ad.config

import app.ad.listener.QueryBuilder
import app.ad.loader3.AdLoadListener as PreloadItem
import app.ad.loader4.AdLoadManager as PreloadQueue
import ad.state.AdSlotList
import app.ad.cache.AdLoadTask as PreloadTask
import app.network.client.launchBlock
import app.ad.cache.AdCache
import app.ad.listener.DefaultLabel
import ad.display.model.AdId
import ad.state.AdSlot as Placement
import ad.state.AdRequest as PlacementRequest
import app.log.logError
import app.log.logInfo
import app.sdk.core.api.request.AdRequest
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.StringDecoder as ByteStrings
import java.util.concurrent.atomic.AtomicBoolean

object ConfigHelper {
    /**
     * Decodes one string when the object is first accessed and discards the result.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 136)
    }

    /**
     * Only prepareAds sets this, and it never resets it here, so after the first scheduled preload
     * every later prepareAds call returns null.
     */
    @JvmField
    var loading: AtomicBoolean = AtomicBoolean(false)

    /**
     * If the request has no value for the decoded key, the default empty string is used, giving
     * AdId("").
     */
    suspend fun openSession(request: AdRequest): AdId {
        val q: String = request.getValue(StringDecoder.decode(byteArrayOf(), 68), "")
        DefaultLabel.logInfo(
            ByteStrings.decode(byteArrayOf(), 201),
            StringDecoder.decode(byteArrayOf(), 18) + q
        )
        return AdId(q)
    }

    /**
     * An absent or empty position list throws NullPointerException instead of returning an empty
     * list, so callers must catch it.
     */
    suspend fun loadPositions(config: ADConfig): AdSlotList {
        val positions = config.Oooo0OO_3
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 19))
        }
        return withContext(Dispatchers.IO) { buildAdListCoroutine(positions) }
    }

    /**
     * Returns null if loading is already set, if strict is false, or if the current result is
     * missing or not ok, and otherwise returns the launched Job.
     */
    fun prepareAds(): Job? {
        if (loading.get()) return null
        val result = QueryBuilder.instance.stack.current()
        if (result != null && result.isOk) {
            val strict = QueryBuilder.instance.strict
            if (!strict) {
                DefaultLabel.logError(
                    ByteStrings.decode(byteArrayOf(), 82),
                    BuilderDecoder.decode(
                        byteArrayOf(),
                        157,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 89)).append(strict)
                    )
                )
                return null
            }
            // Set before launching, so any call made during the five-second delay exits at the
            // first check.
            loading.set(true)
            // After a delay, queues every placement of types 0, 1 and 2 that the planner does not skip.
            val task: suspend () -> Unit? = {
                delay(5000L)
                val planner = AdCache.instance
                val tasks: ArrayList<PreloadItem>?
                if (QueryBuilder.instance.stack.current()?.isOk != true) {
                    // The state is checked again after the delay because the stack may have
                    // changed in the meantime.
                    DefaultLabel.logInfo(
                        StringDecoder.decode(byteArrayOf(), 244),
                        ByteStrings.decode(byteArrayOf(), 86)
                    )
                    tasks = null
                } else {
                    val config = QueryBuilder.instance.currentEntry()
                    if (config == null) {
                        DefaultLabel.logInfo(
                            StringDecoder.decode(byteArrayOf(), 250),
                            ByteStrings.decode(byteArrayOf(), 41)
                        )
                        tasks = null
                    } else {
                        // A LinkedHashSet keeps level order and adds an equal placement only once,
                        // so a placement found at both level 0 and level 1 is queued once.
                        val placements = LinkedHashSet<Placement>()
                        val first = planner.findAdsByLevel(config, 0)
                        if (first != null) {
                            placements.addAll(first)
                        }
                        val second = planner.findAdsByLevel(config, 1)
                        if (second != null) {
                            placements.addAll(second)
                        }
                        val third = planner.findAdsByLevel(config, 2)
                        if (third != null) {
                            placements.addAll(third)
                        }
                        // When no level yields placements, tasks stays null and the count log
                        // shows "null" rather than 0.
                        if (placements.isNotEmpty()) {
                            tasks = ArrayList()
                            for (placement in placements) {
                                // A placement is queued only when no predicate accepts it, so with
                                // an empty predicate list every placement is queued.
                                if (QueryBuilder.instance.predicates.none { it.apply(placement) }) {
                                    tasks.add(PreloadTask(PlacementRequest(placement.placement), placement, null))
                                }
                            }
                        } else {
                            tasks = null
                        }
                    }
                }
                DefaultLabel.logInfo(
                    StringDecoder.decode(byteArrayOf(), 239),
                    "${StringDecoder.decode(byteArrayOf(), 71)}${tasks?.size}]"
                )
                tasks?.let { items ->
                    for (item in items) {
                        PreloadQueue.instance.enqueue(item)
                    }
                }
            }
            // The returned Job lets a caller cancel the preload while it is still waiting out the
            // delay.
            return GlobalScope.launch(Dispatchers.Main) { launchBlock { task() } }
        }
        // Reached when there is no current result or it is not ok; result?.isOk then logs as null
        // or false.
        DefaultLabel.logError(
            ByteStrings.decode(byteArrayOf(), 1),
            BuilderDecoder.decode(
                byteArrayOf(),
                217,
                StringBuilder().append(ByteStrings.decode(byteArrayOf(), 149)).append(result?.isOk)
            )
        )
        return null
    }
}
