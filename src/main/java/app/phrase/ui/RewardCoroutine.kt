/*
 * Suspend extension on PhraseViewModel that checks a chosen Prize against a Tag through the local
 * store. On success it advances the current item's counters, saves them remotely, pushes them to
 * the LiveData and plays an award. On failure it shows a toast. The finishing flag is cleared
 * after either branch.
 */
package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.bootstrap.EventBroadcaster
import app.gold.model.Stamp
import app.gold.model.Trade
import app.gold.model.Prize
import app.gold.model.Tag
import app.strings.StringDecoder as ObfuscatedDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random
import app.strings.StringDecoder

/**
 * 在 PhraseViewModel 中校验所选记录，更新进度并发放奖励. <br/>
 * @param rewardRecord 用户选择的记录. <br/>
 * @param itemRef 用于比对的引用. <br/>
 * @param activity 当前的FragmentActivity实例. <br/>
 *
 */
internal suspend fun PhraseViewModel.rewardCoroutine(
        rewardRecord: Prize,
        itemRef: Tag,
        activity: FragmentActivity
) : Unit {
    // 尝试验证奖励记录
    val dao = phraseComponent.localStore
    val success
            = dao.verify(rewardRecord.name.orEmpty(), itemRef.label)
    when {
        success -> {
            // Gold means the name equals the label exactly; this flag drives the extra counters,
            // the odds roll and the award type.
            val isGold: Boolean = rewardRecord.name == itemRef.label
            val wish = phraseItemLiveData.value
            // With no LiveData value nothing is counted, saved or sent, yet the award still plays
            // below with gap 0.
            wish?.let {
                it.bubble.used++
                if (isGold){
                    it.bubble.claimed++
                    it.bubble.extra++
                }
                it.bag.index++
                if (isGold) {
                    it.bag.level++
                }
                EventBroadcaster.onEvent(
                        StringDecoder.decode(byteArrayOf(), 45),
                        mapOf(ObfuscatedDecoder.decode(byteArrayOf(), 251) to it.bag.index.toString()))
                phraseComponent.remoteStore.saveRecord(it.bubble)
                phraseComponent.remoteStore.saveSettings(it.bag)
                phraseItemLiveData.update(it)
            }
            if (!isGold){
                EventBroadcaster.DebugLogger.report(StringDecoder.decode(byteArrayOf(), 8))
            }
            val gAdPrize = phraseHolderLazy
            // 剩余次数
            val gap = phraseItemLiveData.value?.bubble?.let {
                // Remaining plays, e.g. limit 10 and used 4 after the increment gives 6; no value
                // gives 0, which skips the roll.
                val rest = it.limit-it.used
                rest
            }?: 0
            var scale = 0f
            if (gap > 0 && isGold){
                val push = app.game.odds.BagConfigBase.instance
                push.ensureModel()
                val trade = push.model
                val prize = trade.selectRule()
                if (prize!=null){
                    trade.currentRule?.toLowerIndex(trade.rate)
                    val range: Float
                    // Takes the tick bucket for the current rate, clamped to the last one, then a
                    // random value from it; e.g. 3 buckets and index 5 use bucket 2.
                    if (prize.getTicks().isNotEmpty()) {
                        var index = prize.toUpperIndex(trade.rate)
                        if(index > prize.getTicks().size - 1) {
                            index = prize.getTicks().size - 1
                        }
                        range = prize.getTicks()[index].random(Random).toFloat()
                    } else {
                        trade.logger.warn(Trade::class.java
                                .simpleName + ObfuscatedDecoder.decode(byteArrayOf(), 68))
                        range = 1f
                    }
                    // The roll divided by trade.scale, capped at the gap to trade.limit: limit
                    // 100, rate 98 and amount 5 give scale 2; a gap of 0 or less keeps 0.
                    val amount = range/trade.scale
                    // 不超过剩余的差值
                    val distal = trade.limit-trade.rate
                    if(distal -amount > 0) {
                        scale = amount
                    } else {
                        if(distal > 0) {
                            scale = distal
                        }
                    }
                    trade.logger.log(StringDecoder.decode(byteArrayOf(), 181) + scale)
                }
            }
            gAdPrize.awardType = if(isGold)
                GameAwardType.GOLD
            else
                GameAwardType.GIFTBAG
            // A null viewModel skips the notice, but play still runs.
            gAdPrize.viewModel?.onGameAward(
                    scale,
                    gap,
                    gAdPrize.awardType)
            gAdPrize.play(scale, activity)
        }
        else -> {
            val errMsg = ObfuscatedDecoder.decode(byteArrayOf(), 123)
            showToast(errMsg)
        }
    }
    finishing = false
}
