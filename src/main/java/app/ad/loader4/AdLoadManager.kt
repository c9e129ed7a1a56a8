/*
 * Process-wide queue that sends load requests to one loader per placement. enqueue reports
 * LOAD_START, adds the request to the pending pool and drains. drain polls requests one at a time
 * and fails those rejected by a QueryBuilder predicate with LOAD_FAILED. It drops those with an
 * empty placement silently and adds the rest to their placement loader's queue before calling
 * load(false).
 */
package app.ad.loader4

import com.vellafen.apiimpl.ad.entity.AdStatus
import app.ad.listener.DefaultLabel
import app.ad.listener.QueryBuilder
import app.ad.loader3.AdLoadListener
import app.log.LogHelper
import app.pool.ObjectPool
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadManager private constructor() {

    // 按广告位缓存的加载器
    @JvmField
    val loaders = ConcurrentHashMap<String, AdLoader>()

    // 待加载列表
    @JvmField
    val pending = ObjectPool<AdLoadListener>()

    /**
     * True while a drain loop runs; a nested drain on the same thread returns at once, and the
     * outer loop polls what was added.
     */
    @JvmField
    var running = AtomicBoolean(false)


    companion object {
        val instance: AdLoadManager by lazy { AdLoadManager() }
    }


    // 按广告位获取或创建加载器
    fun getLoader(adLoader: AdLoadListener): AdLoader? {
        val key = adLoader.manager.placement
        // An empty placement yields null, so drain drops the request without any status.
        if (key.isEmpty()) return null
        // Locking makes get-then-create atomic, so two threads with the same placement share one
        // loader.
        synchronized(this) {
            var nativeDelegate = loaders.get(key)
            if (nativeDelegate == null) {
                nativeDelegate = AdLoader(key)
                loaders[key] = nativeDelegate
            }
            return nativeDelegate
        }
    }


    /**
     * 入队
     */
    fun enqueue(adLoader: AdLoadListener) {
        // Reported before queueing, so LOAD_START always precedes a LOAD_FAILED from the filters.
        adLoader.notifyStatus(AdStatus.LOAD_START)
        pending.items.add(adLoader)
        drain()
    }

    fun passesFilters(item: AdLoadListener): Boolean {
        // Predicates act as exclusions: the first that returns true rejects the request, and with
        // no predicates every request passes.
        QueryBuilder.instance.predicates.forEach {
            if (it.apply(item.manager)) {
                LogHelper.logInfo(
                    DefaultLabel.instance,
                    TextDecoder.decode(byteArrayOf(), 20),
                    StringDecoder.decode(byteArrayOf(), 206) + item.manager + "]"
                )
                return false
            }
        }
        return true
    }


    /**
     * 出队
     */
    @Synchronized
    fun drain() {
        if (running.get()) return
        running.set(true)
        while (true) {
            val adLoader = pending.items.poll()
            if (adLoader == null) {
                // Cleared before leaving so a later enqueue can start a new drain.
                running.set(false)
                break
            } else {
                if (!passesFilters(adLoader)) {
                    adLoader.notifyStatus(AdStatus.LOAD_FAILED)
                    continue
                }
            }
            // 获取广告加载器
            val loader = getLoader(adLoader)
            if (loader == null) {
                continue
            }
            loader.pendingQueue.items.add(adLoader)
            loader.load(false)
        }
    }
}
