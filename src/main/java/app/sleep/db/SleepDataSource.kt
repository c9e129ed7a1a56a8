/*
 * Streams sleep records from the "sleep:sign:in:db" channel of the default BubbleConfig, parsed as
 * SleepDataBase under that same key.
 */
package app.sleep.db

import io.reactivex.rxjava3.core.Observable

import app.ad.dialog.AwardJsonParser
import app.sleep.db.entity.SleepDataBase

import app.config.BubbleConfig

class SleepDataSource {


    /**
     * 获取睡眠签到数据
     */
    fun loadSleepHistory(): Observable<SleepDataBase> {
        return BubbleConfig
            .getDefault()
            .channel("sleep:sign:in:db")
            .subscribe(AwardJsonParser("sleep:sign:in:db", SleepDataBase::class.java))
    }
}
