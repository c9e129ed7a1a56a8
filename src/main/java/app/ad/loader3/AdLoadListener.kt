/*
 * Contract for a queued load request: its slot, priority and retry count, plus hooks to attach an
 * ad, report status and load.
 */
package app.ad.loader3

import com.vellafen.apiimpl.ad.entity.AdStatus
import ad.state.AdSlot
import app.ad.nativeview.NativeAdItem

interface AdLoadListener {
    val manager: AdSlot

    val priority: Int

    val retryCount: Int

    // 设置广告
    fun setAdSlot(adSlot: NativeAdItem?)

    // 通知状态
    fun notifyStatus(status: AdStatus, s: String = "")

    // 加载
    fun load()
}
