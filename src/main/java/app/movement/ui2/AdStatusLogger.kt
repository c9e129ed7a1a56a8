package app.movement.ui2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Ad status callback that ignores every status.
 */
object AdStatusLogger : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
    }
}
