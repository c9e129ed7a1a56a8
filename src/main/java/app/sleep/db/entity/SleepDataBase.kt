/*
 * Holds a list of sleep sessions, each with nullable start and end timestamps.
 */
package app.sleep.db.entity

import app.ad.dialog.TimedState

/**
 * @Desc 睡眠记录数据
 *
 */
data class SleepDataBase(val items: ArrayList<SleepEntity>) : TimedState() {
    data class SleepEntity(
        val startTime: Long?,
        var endTime: Long?,
    )
}
