/*
 * Reacts to ad status changes and reports through ReportHelper.logScroll only when the ad shows
 * successfully.
 */
package app.withdraw.coin.callback

import app.component2.ReportHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** 广告状态回调，展现成功时调用 ReportHelper */
object AdShowCallback : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus): Unit {
        if (adStatus == AdStatus.SHOW_SUCCESS) {
            ReportHelper.logScroll()
        }
    }
}
