/*
 * An ad status callback that ignores every status it receives.
 */
package app.lottery.turntable.ad

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object NoOpStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 无操作
    }
}
