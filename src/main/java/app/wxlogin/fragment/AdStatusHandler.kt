/*
 * Reports a scroll event through ReportHelper when an ad status is SHOW_SUCCESS and ignores every
 * other status.
 */
package app.wxlogin.fragment

import app.component2.ReportHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler() : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        if (adStatus == AdStatus.SHOW_SUCCESS) {
            ReportHelper.instance.logScroll()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AdStatusHandler()
    }
}
