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
    val dao = phraseComponent.dao
    val success
            = dao.verify(rewardRecord.label, itemRef.label)
    when {
        success -> {
            val isGold: Boolean = rewardRecord.label == itemRef.label
            val wish = phraseItemLiveData.findPhrase()
            wish?.let {
                it.rewardRecord.count++
                if (isGold){
                    it.rewardRecord.gold++
                    it.rewardRecord.limit++
                }
                it.stats.answered++
                if (isGold) {
                    it.stats.correct++
                }
                EventBroadcaster.reportWithParams(
                        StringDecoder.decode(byteArrayOf(), 45),
                        mapOf(ObfuscatedDecoder.decode(byteArrayOf(), 251) to it.stats.answered.toString()))
                phraseComponent.recordStore.saveRecord(it.rewardRecord)
                phraseComponent.recordStore.saveStats(it.stats)
                phraseItemLiveData.updatePhrase(it)
            }
            if (!isGold){
                EventBroadcaster.DebugLogger.report(StringDecoder.decode(byteArrayOf(), 8))
            }
            val gAdPrize = rewardLiveData.value
            // 剩余次数
            val gap = phraseItemLiveData.findPhrase()?.rewardRecord?.let {
                val rest = it.total-it.count
                rest
            }?: 0
            var scale = 0f
            if (gap > 0 && isGold){
                val push = Stamp.obtain()
                push.prepare()
                val trade = push.trade
                val prize = trade.prize
                if (prize!=null){
                    trade.prize?.record(trade.tag)
                    val range: Float
                    if (prize.list.isNotEmpty()) {
                        var index = prize.indexOf(trade.tag)
                        if(index > prize.list.size - 1) {
                            index = prize.list.size - 1
                        }
                        range = prize.list[index].random(Random).toFloat()
                    } else {
                        trade.logger.warn(Trade::class.java
                                .simpleName + ObfuscatedDecoder.decode(byteArrayOf(), 68))
                        range = 1f
                    }
                    val amount = range/trade.scale
                    // 不超过剩余的差值
                    val distal = trade.limit-trade.tag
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
            gAdPrize.label = if(isGold)
                GameAwardType.GOLD
            else
                GameAwardType.GIFTBAG
            gAdPrize.award?.onAwardGranted(
                    scale,
                    gap,
                    gAdPrize.label)
            gAdPrize.onAwardGranted(scale, activity)
        }
        else -> {
            val errMsg = ObfuscatedDecoder.decode(byteArrayOf(), 123)
            showToast(errMsg)
        }
    }
    finishing = false
}
