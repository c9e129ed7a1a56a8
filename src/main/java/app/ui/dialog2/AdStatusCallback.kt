/*
 * A function object used as an ad status callback that ignores every AdStatus.
 */
package app.ui.dialog2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// 广告状态回调，不做任何处理
object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
    }
}
