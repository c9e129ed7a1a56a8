package app.movement.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.animation.DateUtils
import app.movement.di.MovementDbProvider
import app.movement.model.MovementDB
import app.strings.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import net.qgandroidvmk.dchctsapple.R

/**
 * The exercise page of the flagged skin: the stored exercise days ("movement:db", [db]), with a
 * day for today added when it has none; today's exercises in [todayItems].
 */
class MovementViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    var db: MovementDB = MovementDB(ArrayList())

    val todayItems = MutableLiveData<List<MovementDB.MovementHistory.MovementItem>>()

    init {
        addDisposable(
            MovementDbProvider().createDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it) }, { show(db) })
        )
    }

    private fun show(data: MovementDB) {
        db = data
        if (currentIndex() == -1) {
            db.history.add(MovementDB.MovementHistory(System.currentTimeMillis(), buildItems()))
        }
        todayItems.value = db.history[currentIndex()].items
    }

    /** The index of today's day in [db] (the app's same-day test), -1 when it has none. */
    fun currentIndex(): Int = db.history.indexOfFirst { !DateUtils.isDifferentDay(it.time) }

    /** Keeps [disposable] (when there is one) until the model is cleared. */
    fun addDisposable(disposable: Disposable?) {
        disposable?.let { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /** A new day's exercises, none done: those of the money skin's exercise page (HistoryViewModel.buildEntries). */
        internal fun buildItems(): ArrayList<MovementDB.MovementHistory.MovementItem> = arrayListOf(
            MovementDB.MovementHistory.MovementItem(R.drawable.yu0, StringDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 201), false),
            MovementDB.MovementHistory.MovementItem(R.drawable.jtn, StringDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 15), false),
            MovementDB.MovementHistory.MovementItem(R.drawable.gel, StringDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 149), false),
            MovementDB.MovementHistory.MovementItem(R.drawable.dow, StringDecoder.decode(byteArrayOf(), 154), StringDecoder.decode(byteArrayOf(), 157), false),
            MovementDB.MovementHistory.MovementItem(R.drawable.h_3, StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 7), false),
            MovementDB.MovementHistory.MovementItem(R.drawable.l42, StringDecoder.decode(byteArrayOf(), 84), StringDecoder.decode(byteArrayOf(), 171), false),
            MovementDB.MovementHistory.MovementItem(R.drawable.a7_, StringDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 185), false)
        )
    }
}
