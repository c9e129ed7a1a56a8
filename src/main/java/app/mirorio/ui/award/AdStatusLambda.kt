/*
 * Turns an ad status into actions on the owning fragment: one status shows an ad whose callback
 * grants the award through the scratch view model, one passes a string resource to the decoder,
 * one logs, and the rest are ignored.
 */
package app.mirorio.ui.award

import app.bootstrap.DebugLogger
import app.common.ad.AdManager
import app.strings.StringDecoder as BuilderDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.jvm.internal.Lambda
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

// Reacts to the ad status by its ordinal: logs, grants the award or reports a failure.
class AdStatusLambda(val owner: MirorioFragment.AwardAdListener, val awardType: GameAwardType) :
    Lambda<Unit>(1), (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // Matches on the enum ordinal, so reordering or inserting AdStatus constants changes which
        // branch each status takes.
        val listOf = status.ordinal
        if (listOf == 6) {
            AdManager.get(owner.fragment)
                .showAd(Runnable {
                    val current = owner.fragment
                    current.scratchViewModel.receiveAward(awardType)
                })
        } else if (listOf != 7) {
            if (listOf == 3) {
                DebugLogger.log(StringDecoder.decode(byteArrayOf(), 156))
            }
        } else {
            val string = owner.fragment.getString(R.string.ohd)
            BuilderDecoder.decode(byteArrayOf(), 57, string, string)
        }
    }
}
