package app.module.main.feature.ad.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    // The status is accepted and ignored.
    override operator fun invoke(status: AdStatus) {
    }
}
