package app.ad.config

import app.ad.listener.QueryBuilder
import app.ad.core.main.preload.base.PreloadItem
import app.ad.core.main.preload.queue.PreloadQueue
import app.ad.core.main.preload.task.PreloadPlanner
import app.ad.core.main.preload.task.PreloadTask
import app.network.client.LaunchBlock
import app.ad.cache.AdCache
import app.ad.listener.DefaultLabel
import ad.display.model.AdId
import app.ad.sdk.manager.core.model.config.Placement
import app.ad.sdk.manager.core.model.config.PlacementRequest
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
    init {
        StringDecoder.decode(byteArrayOf(), 136)
    }

    @JvmField
    var loading: AtomicBoolean = AtomicBoolean(false)

    suspend fun openSession(request: AdRequest): Any? {
        val q: String = request.getValue(StringDecoder.decode(byteArrayOf(), 68), "")
        DefaultLabel.logInfo(
            ByteStrings.decode(byteArrayOf(), 201),
            StringDecoder.decode(byteArrayOf(), 18) + q
        )
        return AdId(q)
    }

    suspend fun loadPositions(config: ADConfig): Any? {
        val positions = config.Oooo0OO_3
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 19))
        }
        return withContext(Dispatchers.IO, BuildAdListCoroutine(positions, null))
    }

    fun prepareAds(): Job? {
        if (loading.get()) return null
        val result = AdCache.getInstance().configResult.current()
        if (result != null && result.isSuccess()) {
            val strict = QueryBuilder.instance.strict.get()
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
            loading.set(true)
            // After a delay, queues every placement of types 0, 1 and 2 that the planner does not skip.
            val task: suspend () -> Unit? = {
                delay(5000L)
                val planner = PreloadPlanner.instance
                val tasks: ArrayList<PreloadItem>?
                if (!AdCache.getInstance().configLoaded) {
                    DefaultLabel.logInfo(
                        StringDecoder.decode(byteArrayOf(), 244),
                        ByteStrings.decode(byteArrayOf(), 86)
                    )
                    tasks = null
                } else {
                    val config = AdCache.getInstance().getConfig()
                    if (config == null) {
                        DefaultLabel.logInfo(
                            StringDecoder.decode(byteArrayOf(), 250),
                            ByteStrings.decode(byteArrayOf(), 41)
                        )
                        tasks = null
                    } else {
                        val placements = LinkedHashSet<Placement>()
                        val first = planner.getPlacements(config, 0)
                        if (first != null) {
                            placements.addAll(first)
                        }
                        val second = planner.getPlacements(config, 1)
                        if (second != null) {
                            placements.addAll(second)
                        }
                        val third = planner.getPlacements(config, 2)
                        if (third != null) {
                            placements.addAll(third)
                        }
                        if (placements.isNotEmpty()) {
                            tasks = ArrayList()
                            for (placement in placements) {
                                if (!planner.shouldSkip(placement)) {
                                    tasks.add(PreloadTask(PlacementRequest(placement.id), placement, null))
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
                        PreloadQueue.getInstance().submit(item)
                    }
                }
            }
            return GlobalScope.launch(Dispatchers.Main, block = LaunchBlock(task, null))
        }
        DefaultLabel.logError(
            ByteStrings.decode(byteArrayOf(), 1),
            BuilderDecoder.decode(
                byteArrayOf(),
                217,
                StringBuilder().append(ByteStrings.decode(byteArrayOf(), 149)).append(result?.isSuccess())
            )
        )
        return null
    }
}
