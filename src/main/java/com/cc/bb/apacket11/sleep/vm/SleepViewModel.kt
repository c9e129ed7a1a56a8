package com.cc.bb.apacket11.sleep.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sleep.db.SleepDataSource
import app.sleep.db.entity.SleepDataBase
import common.store.doc.DocStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The health skin's sleep page model: the stored sleeps ([SleepDataSource], "sleep:sign:in:db");
 * [start] adds one from now, [end] ends the last; [startTime] is the start of the last one begun.
 */
class SleepViewModel : ViewModel() {

    private val disposables = CompositeDisposable()
    var sleepData = SleepDataBase(ArrayList())
    var startTime = 0L
    val running = MutableLiveData(false)

    init {
        disposables.add(
            SleepDataSource().loadSleepHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loaded ->
                    // a sleep started on the page before the record came keeps its place after it
                    sleepData.items.forEach { mine -> loaded.items.removeAll { it.startTime == mine.startTime }; loaded.items.add(mine) }
                    sleepData = loaded
                    val last = loaded.items.lastOrNull()
                    if (last?.startTime != null && last.endTime == null) {
                        startTime = last.startTime
                        running.value = true
                    }
                }, { Log.e("SleepViewModel", "Failed to load sleep history", it) })
        )
    }

    fun start() {
        startTime = System.currentTimeMillis()
        sleepData.items.add(SleepDataBase.SleepEntity(startTime, null))
        running.value = true
        save()
    }

    fun end() {
        sleepData.items.lastOrNull()?.endTime = System.currentTimeMillis()
        running.value = false
        save()
    }

    private fun save() {
        disposables.add(DocStore.saveObject("sleep:sign:in:db", sleepData).subscribe({ }, { }))
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
