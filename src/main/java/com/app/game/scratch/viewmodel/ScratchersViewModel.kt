package com.app.game.scratch.viewmodel

import app.animation.DateUtils
import app.award.dialog.AwardLazyHolder
import app.common.event.EventMessage
import app.config.loader.AnswerConfig
import app.strings.StringDecoder
import app.viewmodel.flow.ViewModelBase
import com.google.gson.Gson
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.running.common.bank.GoldType
import common.store.doc.DocStore
import o0OOOO0O.o00oOO.o0000oO
import kotlin.random.Random

/**
 * State of the scratch-card page: the scratches left today ([remainingTimes], kept in [scratchInfo],
 * which the page saves in the app's document store), the scratches made, the award pool
 * ([repository]) and the events the page turns into dialogs: [bigAward] for the award dialog,
 * [exchangeEvent] to claim the scratch card's gold, [exchangeDialogEvent] and
 * [messageDialogEvent] for the gold-exchange and message dialogs. [marqueeMessages] are the
 * winners the marquee shows.
 */
class ScratchersViewModel : ViewModelBase() {

    /** The day's scratch state: scratches left and the day it belongs to. */
    class ScratchInfo(var remaining: Int, var day: Long = System.currentTimeMillis())

    val repository = AwardLazyHolder()

    val marqueeMessages = o0000oO<ArrayList<String>>()
    val playing = o0000oO<Boolean>()
    val bigAward = o0000oO<GameAwardType>()
    val exchangeEvent = o0000oO<Float>()
    val exchangeDialogEvent = o0000oO<Float>()
    val messageDialogEvent = o0000oO<Float>()
    val messageEvent = o0000oO<EventMessage>()
    val remainingText = o0000oO<String>()

    var scratchCount = 0

    val scratchInfo: ScratchInfo = storedInfo() ?: ScratchInfo(dailyTimes())

    var remainingTimes = scratchInfo.remaining

    init {
        remainingText.oo00O0OO(StringDecoder.decode(byteArrayOf(), 149) + remainingTimes)
        marqueeMessages.oo00O0OO(winnerLines())
    }

    /** Grants [type]: gold is claimed at once, a gift bag goes through the exchange dialog, a red packet through the message dialog. */
    fun grantAward(type: GameAwardType) {
        when (type) {
            GameAwardType.GOLD -> exchangeEvent.oo00O0OO(goldAmount())
            GameAwardType.GIFTBAG -> exchangeDialogEvent.oo00O0OO(goldAmount())
            GameAwardType.REDPACKET ->
                messageDialogEvent.oo00O0OO(repository.redPacketLoader.value.getNext().toFloatOrNull() ?: 0f)
        }
        playing.oo00O0OO(false)
    }

    /** Gold of one scratch card award, from the coin config. */
    private fun goldAmount(): Float = (AnswerConfig.getLimits(GoldType.GGL)?.limit ?: 0).toFloat()

    /** Scratches a day, from the coin config (30 without one). */
    private fun dailyTimes(): Int = AnswerConfig.getLimits(GoldType.GGL)?.count ?: 30

    /** Today's stored state, or null when none was stored or it is from another day. */
    private fun storedInfo(): ScratchInfo? {
        val json = DocStore.read(KEY_SCRATCH_INFO)
        if (json.isEmpty()) return null
        val info = runCatching { Gson().fromJson(json, ScratchInfo::class.java) }.getOrNull() ?: return null
        return if (DateUtils.isDifferentDay(info.day)) null else info
    }

    /** The winners' lines of the marquee, built as the award page builds its award list. */
    private fun winnerLines(): ArrayList<String> {
        val digits = IntRange(0, 9)
        val lines = ArrayList<String>()
        for (i in 0..25) {
            var head = digits.random(Random)
            when (head) {
                0, 1, 2, 4 -> head = 3
            }
            lines.add(
                StringDecoder.decode(byteArrayOf(), 124) + StringDecoder.decode(byteArrayOf(), 65) + head +
                    digits.random(Random) + StringDecoder.decode(byteArrayOf(), 129) + digits.random(Random) +
                    digits.random(Random) + digits.random(Random) + digits.random(Random) +
                    StringDecoder.decode(byteArrayOf(), 103) + repository.redPacketLoader.value.getNext()
            )
        }
        return lines
    }

    companion object {
        /** The key the page saves [scratchInfo] under. */
        val KEY_SCRATCH_INFO: String = StringDecoder.decode(byteArrayOf(), 30)
    }
}
