/*
 * Restores the turntable's play record and turn count from a stored JSON string, and pushes both
 * into the view model through oo00O0OO. A missing or stale record resets both values, and a record
 * from the same day is kept.
 */
package app.turntable.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.base.core.common.di.holder.AppComponentHolder
import app.animation.DateUtils
import app.config.loader.AnswerConfig as ConfigLoader
import app.schedule.model.ScheduleConfig
import com.mc.cpyr.running.common.bank.GoldType

class RecordConsumer<T : String>(val viewModel: TurntableViewModel) : Consumer<T> {
    override fun accept(data: T) {
        val hasData = data.isNotEmpty()
        if (hasData) {
            val record: ScheduleConfig = AppComponentHolder.baseAppComponent.gson().fromJson(data, ScheduleConfig::class.java)
            // A record last played on another day is thrown away, and so is its count.
            if (DateUtils.isDifferentDay(record.lastPlayTime)) {
                viewModel.playRecord.oo00O0OO(viewModel.defaultConfig())
                /**
                 * If no turntable limit is configured, or its count is null, the count falls back
                 * to 30.
                 */
                viewModel.turnCount.oo00O0OO(ConfigLoader.ConfigManager.getLimits(GoldType.TURNTABLE)?.count ?: 30)
            } else {
                viewModel.playRecord.oo00O0OO(record)
                viewModel.turnCount.oo00O0OO(record.weeklyLimit)
            }
        } else {
            viewModel.playRecord.oo00O0OO(viewModel.defaultConfig())
            viewModel.turnCount.oo00O0OO(ConfigLoader.ConfigManager.getLimits(GoldType.TURNTABLE)?.count ?: 30)
        }
    }
}
