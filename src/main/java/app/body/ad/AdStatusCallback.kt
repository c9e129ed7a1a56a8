/*
 * Singleton callback that accepts an ad status and ignores it.
 */
package app.body.ad

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {

    }
}
