/*
 * Ad status listener that ignores every status it receives.
 */
package app.step.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        // 不处理广告状态
    }

}
