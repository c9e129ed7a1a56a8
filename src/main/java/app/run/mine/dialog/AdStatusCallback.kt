/*
 * Ad-status callback that logs a scroll report through ReportHelper only when an ad shows
 * successfully.
 */
package app.run.mine.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.component2.ReportHelper

val adStatusCallback: (AdStatus) -> Unit = {
    when (it) {
        AdStatus.SHOW_SUCCESS ->
            ReportHelper.instance.logScroll()

        else -> {}
    }
}
