package app.running.feature.step.reward.viewmodel

import androidx.lifecycle.ViewModel
import app.common.config.BubbleConfig
import app.config.loader.AnswerConfig
import app.pages.sync.PageBatch
import app.running.feature.step.data.bean.reward.StepRewardItem
import app.strings.StringDecoder
import app.base.core.common.di.holder.AppComponentHolder
import java.util.Calendar

/**
 * The step reward page's state: how many step rewards were claimed today ([receivedCount], from the
 * coin balance the config gate loaded) and today's steps ([todaySteps], from the stored step history
 * the step records page reads).
 */
class StepRewardViewModel : ViewModel() {

    val receivedCount: Int?
        get() = AnswerConfig.getCurrentBalanceItem()?.stepReward

    val todaySteps: Int? by lazy { readTodaySteps() }

    fun createAvailableItem(): StepRewardItem =
        StepRewardItem(StepRewardItem.STATE_AVAILABLE, StringDecoder.decode(byteArrayOf(), 3))

    private fun readTodaySteps(): Int {
        val history = try {
            val json = BubbleConfig.api().fetchConfig(StringDecoder.decode(byteArrayOf(), 178)).blockingFirst()
            AppComponentHolder.baseAppComponent.gson().fromJson(json, PageBatch::class.java)
        } catch (e: Exception) {
            null
        } ?: return 0
        val today = Calendar.getInstance()
        val day = Calendar.getInstance()
        return history.pages.lastOrNull {
            day.timeInMillis = it.position
            day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        }?.pageSize ?: 0
    }
}
