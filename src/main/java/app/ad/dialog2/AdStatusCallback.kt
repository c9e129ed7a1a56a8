/*
 * Logs a click through ReportHelper when the status has ordinal 3.
 */
package app.ad.dialog2

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.component2.ReportHelper

object AdStatusCallback : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        if (status.ordinal == 3) {
            ReportHelper.instance.logClick()
        }
    }

}
