/*
 * Stores each received DayList on the DateIndexer and, when findTodayIndex returns an index,
 * pushes that day's slots to recordsLiveData.
 */
package app.records.cache

import io.reactivex.rxjava3.functions.Consumer
import app.module.main.feature.records.model.DayList

class DayListUpdateConsumer(private val owner: DateIndexer) : Consumer<DayList> {
    override fun accept(dayList: DayList) = dayList?.let {
        owner.records = dayList
        // A result of -1 means no day matched, so nothing is published.
        if(owner.findTodayIndex() != -1) owner.recordsLiveData.oo00O0OO(owner.records.days[owner.findTodayIndex()].slots.size
        .let { owner.records.days[owner.findTodayIndex()].slots })
    } ?: Unit
}
