/*
 * View model that, as soon as it is built, subscribes to the loader's result on the main thread.
 * SleepRowsConsumer stores each result and turns it into display rows, while load errors go to a
 * no-op consumer.
 */
package app.timer.ui

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import app.cache.item.ItemList
import app.cache.item.TaggedItem
import app.sleep.loader.SleepRecordLoader
import app.viewmodel.flow.ViewModelBase
import o0OOOO0O.o00oOO.o0000oO

class SleepDataStore : ViewModelBase() {
    val holderLazy = lazy { SleepRecordLoader() }

    /**
     * Empty until the loader delivers; SleepRowsConsumer replaces it with each result.
     */
    var record: ItemList = ItemList(ArrayList())
    val rowsLiveData = o0000oO<ArrayList<TaggedItem>>()

    init {
        addDisposable(holderLazy.value.load()
        .observeOn(AndroidSchedulers.mainThread()).subscribe(SleepRowsConsumer(this), NoOpErrorConsumer))
    }
}
