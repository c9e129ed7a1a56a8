/*
 * Holds the turntable state in o0000oO holders, which RecordConsumer and ErrorConsumer fill.
 * loadRecord checks the current record against today and passes it, or a fresh default, to
 * savePlayRecord. That method turns the record into JSON with the app's Gson, saves it through the
 * data repository, and logs success or failure on the main thread.
 */
package app.turntable.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.base.core.common.di.holder.AppComponentHolder
import com.kits.core.base.util.log.EventBuilder
import app.base.lib.core.net.api.repo.DataRepositories as ApiManager
import app.animation.DateUtils
import app.viewmodel.flow.ViewModelBase
import app.schedule.bootstrap.Bootstrap
import app.schedule.model.ScheduleConfig
import app.bootstrap.WeightedPool
import app.strings.StringDecoder as ObfuscatedStringDecoder
import o0OOOO0O.o00oOO.o0000oO
import app.strings.StringDecoder as oOoOoO0O

class TurntableViewModel : ViewModelBase() {
    val playRecord = o0000oO<ScheduleConfig>()
    /**
     * Starts at 30, the same count RecordConsumer falls back to when no limit is configured.
     */
    val turnCount = o0000oO(30)
    val prizes = o0000oO<List<ScheduleConfig.Slot>>()
    val rewardOptions = o0000oO<WeightedPool.WeightedEntry<Int>>()

    private val apiService by lazy { Bootstrap }
    val localStore get() = apiService
    val view: EventBuilder.Logger get() = EventBuilder.tag(ObfuscatedStringDecoder.decode(byteArrayOf(), 160))

    /**
     * Builds a new record on each call, so callers never share its slot list. The record has
     * lastPlayTime 0 and weeklyLimit 15.
     */
    fun defaultConfig(): ScheduleConfig {
        return ScheduleConfig(
            enabled = false,
            startTime = 0,
            endTime = 0,
            lastPlayTime = 0,
            slots = mutableListOf(
                ScheduleConfig.Slot(1, 0, 5, false),
                ScheduleConfig.Slot(5, 0, 10, false),
                ScheduleConfig.Slot(10, 0, 15, false)
            ),
            weeklyLimit = 15
        )
    }

    fun loadRecord() {
        val record = playRecord.oooo0oOo()
        // A record from another day is replaced by the default before it is saved. Otherwise the
        // value read from playRecord is saved again.
        if (DateUtils.isDifferentDay(record?.lastPlayTime)) {
            savePlayRecord(defaultConfig())
        } else {
            savePlayRecord(playRecord.oooo0oOo())
        }
    }

    /**
     * A null record is ignored, so nothing is saved or logged.
     */
    fun savePlayRecord(record: ScheduleConfig?) {
        record?.let {
            val gson = AppComponentHolder.baseAppComponent.gson()
            val json: String = gson.toJson(it)
            // initializes the lazily created store
            localStore
            addDisposable(
                ApiManager.getRepository().save(ObfuscatedStringDecoder.decode(byteArrayOf(), 3), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ -> view.info(oOoOoO0O.decode(byteArrayOf(), 93)) },
                    { error -> view.error(ObfuscatedStringDecoder.decode(byteArrayOf(), 43) + error.message) }
                )
            )
        }
    }
}
