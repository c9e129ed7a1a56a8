/*
 * Observes spin animation states from the lottery fragment. A start increments the fragment's spin
 * counter, and an end refreshes the turntable limits and loads gold. On the fifth finished spin,
 * the counter is reset and a reward video is shown instead, and gold is then loaded only from the
 * video callback on one status.
 */
package app.lottery.turntable.ad

import androidx.lifecycle.Observer
import app.module.mine.ad.AdManager
import app.bootstrap.EventBroadcaster as EventSender
import app.animation.tween.AnimationState
import app.lottery.turntable.common.reward.RewardVideoLauncher
import app.config.loader.AnswerConfig as GlobalState
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

class PrizeStatusObserver<T>(
    val owner: LotteryFragment
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val state = value as AnimationState
        if (state.isStart) {
            LotteryFragment.logger(owner).log(oOoOoO0O.decode(byteArrayOf(), 189))
            // Counting at start means the end handler sees this spin included; for example, after
            // the fifth start the count is 5.
            owner.spinCount++
        } else if (state.isEnd) {
            LotteryFragment.logger(owner).log(ObfuscatedStringDecoder.decode(byteArrayOf(), 135))

            val type = GoldType.TURNTABLE
            val rewardInfo = GlobalState.instance.getLimits(type)
            // A null limits entry skips the refresh, and gold still loads afterwards.
            rewardInfo?.refresh()
            // after five spins the counter is reset and the ad flow runs before gold is loaded
            if (owner.spinCount == 5) {
                // Reset before the video is shown, so the next cycle counts from zero whatever the
                // ad outcome is.
                owner.spinCount = 0
                val adId = ObfuscatedStringDecoder.decode(byteArrayOf(), 49)
                RewardVideoLauncher.instance.showRewardVideo(adId, owner.childFragmentManager) { status: AdStatus ->
                    when (status.ordinal) {
                        7 -> {
                            val text = owner.getString(R.string.ohd)
                            BuilderDecoder.decode(byteArrayOf(), 57, text, text)
                        }

                        3 -> {
                            EventSender.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 6))
                        }

                        6 -> {
                            // The gold load is posted through AdManager for this fragment rather
                            // than run inline in the callback.
                            AdManager.forFragment(owner).post {
                                LotteryFragment.defaultIndex
                                owner.loadGoldData(GoldType.TURNTABLE)
                            }
                        }

                        else -> {}
                    }
                }
            } else {
                // All other spins load gold directly with the same TURNTABLE type.
                owner.loadGoldData(type)
            }
        }
    }
}
