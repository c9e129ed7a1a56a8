package com.mc.cpyr.module_lottery.mvvm.viewmodel

import app.animation.DateUtils
import app.bootstrap.WeightedPool
import app.config.loader.AnswerConfig
import app.viewmodel.flow.ViewModelBase
import com.google.gson.Gson
import com.mc.cpyr.lib_common.base.UiEvent
import com.mc.cpyr.lib_common.storage.KvStorage
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import com.mc.cpyr.running.common.bank.GoldType
import o0OOOO0O.o00oOO.o0000oO

/**
 * State of the lottery page: the day's [lotteryInfo] (kept in the app's store, see [saveInfo]),
 * the draws left, the tasks, the last weighted draw and one-off events for the page.
 */
class LotteryViewModel : ViewModelBase() {

    companion object {
        /** Store key of the day's lottery state. */
        const val KEY_LOTTERY_INFO = "lottery_info"
    }

    val lotteryInfo = o0000oO<LotteryInfo>()
    val remainCount = o0000oO<Int>()
    val tasks = o0000oO<List<LotteryInfo.Task>>()
    val weightResult = o0000oO<WeightedPool.WeightedEntry<Int>>()
    val event = o0000oO<UiEvent>()

    /** Shows [info]: its draws left and its tasks. */
    fun showInfo(info: LotteryInfo) {
        lotteryInfo.oo00O0OO(info)
        remainCount.oo00O0OO(info.remainCount)
        tasks.oo00O0OO(info.tasks)
    }

    /** The state stored today, or null when none was stored or it is from another day. */
    fun storedInfo(): LotteryInfo? {
        val json = KvStorage.getInstance().mmkv.decodeString(KEY_LOTTERY_INFO, null) ?: return null
        val info = Gson().fromJson(json, LotteryInfo::class.java) ?: return null
        return if (DateUtils.isDifferentDay(info.lastPlayTime)) null else info
    }

    /** A new day's state: the turntable's daily draws (30 without a config) and the 5, 10 and 15 draw tasks. */
    fun defaultInfo(): LotteryInfo {
        val count = AnswerConfig.getLimits(GoldType.TURNTABLE)?.count ?: 30
        return LotteryInfo(
            totalCount = count,
            remainCount = count,
            tasks = mutableListOf(LotteryInfo.Task(5), LotteryInfo.Task(10), LotteryInfo.Task(15))
        )
    }

    /** Stores [info] as today's state. */
    fun saveInfo(info: LotteryInfo?) {
        info?.let {
            it.lastPlayTime = System.currentTimeMillis()
            KvStorage.getInstance().mmkv.encode(KEY_LOTTERY_INFO, Gson().toJson(it))
        }
    }

    /** Keeps the automatic-draw switch. */
    fun updateAutoLottery() {
        saveInfo(lotteryInfo.value)
    }
}
