/*
 * Receives ad statuses from the reward video started by ShowDialogClickListener and turns two of
 * them into fragment-side actions.
 */
package app.reward.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.bootstrap.EventBroadcaster

/**
 * 广告状态回调
 */
class AdStatusHandler(private val fragment: AdRewardFragment) : (AdStatus) -> Unit {
    val owner: AdRewardFragment get() = fragment

    override fun invoke(status: AdStatus) {
        // Matches by enum position, so reordering AdStatus changes which case fires; every other
        // ordinal does nothing.
        when (status.ordinal) {
            3 -> {
                EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 187))
            }
            6 -> {
                fragment.presenter.post(RewardFetchTask(this))
            }
        }
    }
}
