/*
 * Subscribes when constructed to the store's "body:db" collection, decoded as BodyData. Each
 * emission is handed on the main thread to BodyDataObserver, which fills bodyData and the four
 * per-field holders. NoOpErrorConsumer swallows stream errors. The subscription is passed to
 * addDisposable so ViewModelBase can release it.
 */
package app.body.viewmodel

import java.util.Objects

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.ad.dialog.AwardJsonParser as EntityKey
import app.body.model.BodyData
import app.body.stub.BodyStub
import app.core.data.store.DataStoreProvider
import app.viewmodel.flow.ViewModelBase

import o0OOOO0O.o00oOO.o0000oO

class BodyViewModel : ViewModelBase() {

    private val dataLazy: Lazy<BodyStub> = lazy { BodyStub() }

    var bodyData: BodyData? = null
    val genderLiveData = o0000oO<Int?>()
    val birthLiveData = o0000oO<Int?>()
    val heightLiveData = o0000oO<Int?>()
    val weightLiveData = o0000oO<Int?>()

    init {
        // Forces creation of the lazily held stub.
        Objects.requireNonNull(dataLazy.value)
        val observable = DataStoreProvider.getStore().collection("body:db")
            .observe(EntityKey("body:db", BodyData::class.java))
        // observeOn moves delivery to the Android main thread, so the observer updates the holders
        // there.
        val disposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(
            (BodyDataObserver(this)), (NoOpErrorConsumer)
        )
        addDisposable(disposable)
    }

}
