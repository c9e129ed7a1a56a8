/*
 * Keeps native ad items per placement in one shared map and hands them out for display. obtainAd
 * picks the highest-ecpm unlocked item from a placement's list. When none is cached, it wraps the
 * SDK's ready parameter for the slot's network in a new item and caches it through addAd.
 * countAvailable first releases and drops discarded items, then adds one for an SDK-ready ad to
 * the number of unlocked cached items; hasReadyAd builds on that count. getUnlockedAds is the
 * filter both paths share, so locked items stay cached but are never chosen or counted.
 */
package app.ad.cache

import app.ad.listener.DefaultLabel
import app.ad.listener.QueryBuilder
import ad.state.AdSlot
import ad.state.AdSlotList
import app.ad.nativeview.NativeAdItem
import app.ad.config.AdHelper
import app.log.logInfo
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder as TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import app.strings.StringDecoder

class AdCache private constructor() {

    companion object {

        /**
         * Built lazily on first access; because the constructor is private, every caller shares
         * this one cache.
         */
        val instance: AdCache by lazy { AdCache() }
    }

    @JvmField
    val adCache: MutableMap<String, MutableList<NativeAdItem>> = LinkedHashMap()

    /**
     * 为填充视图提供广告, 优先返回缓存中ecpm最高的未锁定广告, 否则尝试从SDK获取已就绪的广告
     */
    fun obtainAd(adSlot: AdSlot): NativeAdItem? {
        var item: NativeAdItem? = null

        val enable = AdHelper.isEnabled(adSlot)
        if (enable) {
            // Works on the filtered copy, so locked items are skipped and the chosen item stays in
            // the cache. With ecpms [2.0, 5.0, 5.0] the strict comparison keeps the first 5.0, so
            // ties go to the earlier item.
            item = getUnlockedAds(adSlot.placement)?.run {
                if (isEmpty()) {
                    null
                } else {
                    var tempEcpm: Float
                    var bestAd: NativeAdItem = first()
                    if (size > 1) {
                        tempEcpm = bestAd.ecpm
                        val iterator = iterator()
                        while (iterator.hasNext()) {
                            iterator.next().also {
                                val ecpm = it.ecpm
                                if (tempEcpm < ecpm) {
                                    tempEcpm = ecpm
                                    bestAd = it
                                }
                            }
                        }
                    }
                    bestAd
                }
            }
        }

        // Reached when the slot is disabled or no unlocked item is cached. A non-null ready param
        // is wrapped and cached even when the slot is disabled; only the status update depends on
        // enable.
        if (item == null) {//尝试创建
            val readyParam: ADParam? = ADManager.getInstance().getReadyParam(adSlot.network)
            DefaultLabel.logInfo(
                TextDecoder.decode(byteArrayOf(), 55),
                TextDecoder.decode(byteArrayOf(), 33) + readyParam
            )
            readyParam?.apply {
                if (enable) AdHelper.updateAdStatus(this, AdStatus.SHOW_SUCCESS)
                item = NativeAdItem(adSlot, this)
                addAd(adSlot.placement, item!!)
            }
        }
        return item;
    }

    fun hasReadyAd(adSlot: AdSlot): Boolean {
        return countAvailable(adSlot) > 0
    }

    fun addAd(placementId: String, item: NativeAdItem) {
        // Appends to the placement's existing list, or else stores a new single-item list under
        // that placement.
        adCache[placementId]?.let {
            it.add(item)
        } ?: adCache.also {
            it[placementId] = ArrayList<NativeAdItem>().also {
                it.add(item)
            }
        }
    }

    /**
     * 按使用优先级获取广告插槽
     */
    fun findAdsByLevel(adSlots: AdSlotList, level: Int): List<AdSlot>? {

        // Level 1 reads tags, level 2 aliases, and any other value reads names as the ids to look
        // up.
        val idList: List<String> = when (level) {
            1 -> QueryBuilder.getInstance().tags
            2 -> QueryBuilder.getInstance().aliases
            else -> QueryBuilder.getInstance().names
        }

        // Null means there are no ids at this level; an empty list means ids exist but findSlot
        // matched none of them.
        if (idList.isNullOrEmpty()) return null

        val adSlotList = ArrayList<AdSlot>()
        idList.forEach {
            adSlots.findSlot(it, level)?.also { slot ->
                adSlotList.add(slot)
            }
        }
        return adSlotList
    }

    /**
     * 获取可用的广告数量, 包含库里还没取出来的, 已失效的广告释放并删掉
     */
    fun countAvailable(adSlot: AdSlot): Int {
        // The SDK adds at most one to the total, however many ads it actually holds.
        val count = if (ADManager.getInstance().isADReady(adSlot.network)) 1 else 0
        val key = adSlot.placement
        // Discarded items are released and removed in place through the iterator, so counting also
        // shrinks the cache.
        adCache[key]?.apply {
            if (!isEmpty()) {
                iterator().let {
                    while (it.hasNext()) {
                        val next = it.next()
                        if (next.adParam.isDiscarded) {
                            val tag = TextDecoder.decode(byteArrayOf(), 31)
                            val builder = StringBuilder()
                            StringAppender.decode(byteArrayOf(), 96, builder, key)
                            DefaultLabel.logInfo(
                                tag,
                                builder.append(TextDecoder.decode(byteArrayOf(), 65)).append(next.ecpm).toString()
                            )
                            next.release()
                            it.remove()
                        }
                    }
                }
            }
        }
        // Example: the SDK is ready and the cache holds three items, one discarded and one locked.
        // The purge leaves two, one of them is unlocked, so the result is 1 + 1 = 2.
        val unlockedCount = getUnlockedAds(adSlot.placement)?.size ?: 0
        DefaultLabel.logInfo(
            StringDecoder.decode(byteArrayOf(), 85),
            TextDecoder.decode(byteArrayOf(), 1) + count + TextDecoder.decode(byteArrayOf(), 151) + unlockedCount
        )
        return count + unlockedCount
    }


    /**
     * Returns a new list of the items whose lockStatus is not 1, or null when the placement has no
     * entry; changing the result does not change the cache.
     */
    fun getUnlockedAds(key: String): MutableList<NativeAdItem>? = adCache[key]?.let { list ->
        ArrayList<NativeAdItem>().also { another ->
            list.forEach { item ->
                if (item.adParam.lockStatus != 1) another.add(item)
            }
        }
    }
}
